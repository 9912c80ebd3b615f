/*
 * Builds the async submission service and its raw-response view, each holding one ClientOptions
 * and lazily creating its user sub-service from those options on first access. Both withOptions
 * methods leave the current instance unchanged: they copy the options into a builder, apply the
 * caller's modifier and wrap the result in a fresh instance.
 */
package com.wellevel.javasdk.services.async.v1.scenarios

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.v1.scenarios.submissions.UserServiceAsync
import com.wellevel.javasdk.services.async.v1.scenarios.submissions.UserServiceAsyncImpl
import java.util.function.Consumer

class SubmissionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    SubmissionServiceAsync {

    /**
     * Created on the first call and reused afterwards, so repeated withRawResponse calls return
     * the same view.
     */
    private val withRawResponse: SubmissionServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    private val user: UserServiceAsync by lazy { UserServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): SubmissionServiceAsync.WithRawResponse = withRawResponse

    /**
     * A modifier that changes a timeout, for example, affects only the returned service and its
     * new user service.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SubmissionServiceAsync =
        SubmissionServiceAsyncImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

    override fun user(): UserServiceAsync = user

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SubmissionServiceAsync.WithRawResponse {

        private val user: UserServiceAsync.WithRawResponse by lazy {
            UserServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): SubmissionServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

        override fun user(): UserServiceAsync.WithRawResponse = user
    }
}
