/*
 * Groups the submission services under one entry point, handing out a user service and a
 * raw-response view that share this instance's client options. Both members are built lazily and
 * cached. withOptions never changes anything in place: it rebuilds the options through a builder
 * copy and returns a new service tree.
 */
package com.wellevel.javasdk.services.blocking.v1.scenarios

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.v1.scenarios.submissions.UserService
import com.wellevel.javasdk.services.blocking.v1.scenarios.submissions.UserServiceImpl
import java.util.function.Consumer

class SubmissionServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    SubmissionService {

    /**
     * Created on the first call to withRawResponse and reused by every later call.
     */
    private val withRawResponse: SubmissionService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    private val user: UserService by lazy { UserServiceImpl(clientOptions) }

    override fun withRawResponse(): SubmissionService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SubmissionService =
        SubmissionServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun user(): UserService = user

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SubmissionService.WithRawResponse {

        private val user: UserService.WithRawResponse by lazy {
            UserServiceImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): SubmissionService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun user(): UserService.WithRawResponse = user
    }
}
