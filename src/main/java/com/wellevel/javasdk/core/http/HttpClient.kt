/*
 * Defines the transport contract and implements it on java.net.http. Each HttpRequest is converted
 * to a JDK request and sent, and the reply, with its body streamed as an InputStream, is wrapped
 * as an HttpResponse. IO failures become WellevelSdkIoException: on the blocking path it is thrown
 * directly, and on the future path it is wrapped in CompletionException.
 */
package com.wellevel.javasdk.core.http

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.errors.WellevelSdkIoException
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.net.http.HttpClient as JdkClient
import java.net.http.HttpRequest as JdkRequest
import java.net.http.HttpResponse as JdkResponse

/** Sends requests, blocking or as a future. */
interface HttpClient {

    fun execute(request: HttpRequest, requestOptions: RequestOptions): HttpResponse

    fun executeAsync(request: HttpRequest, requestOptions: RequestOptions): CompletableFuture<HttpResponse>
}

/** The transport on the JDK's own HTTP client. */
class JdkHttpClient(private val client: JdkClient = JdkClient.newHttpClient()) : HttpClient {

    override fun execute(request: HttpRequest, requestOptions: RequestOptions): HttpResponse =
        try {
            // The body is left unread here, so the caller must close the Response to release the
            // connection.
            Response(client.send(toJdkRequest(request), JdkResponse.BodyHandlers.ofInputStream()))
        } catch (e: IOException) {
            throw WellevelSdkIoException("Request failed", e)
        }

    override fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions,
    ): CompletableFuture<HttpResponse> =
        client
            .sendAsync(toJdkRequest(request), JdkResponse.BodyHandlers.ofInputStream())
            .handle { response, error ->
                if (error != null) {
                    // error.cause is used when present, so a wrapping exception is peeled off
                    // before the library's exception is built. Throwing inside handle makes the
                    // returned future fail with this CompletionException.
                    throw CompletionException(WellevelSdkIoException("Request failed", error.cause ?: error))
                }
                Response(response)
            }

    private fun toJdkRequest(request: HttpRequest): JdkRequest {
        val body = request.body
        val builder =
            JdkRequest.newBuilder(URI.create(request.url()))
                .method(
                    request.method.name,
                    body?.let { JdkRequest.BodyPublishers.ofByteArray(it.bytes) }
                        ?: JdkRequest.BodyPublishers.noBody(),
                )
        body?.let { builder.header("Content-Type", it.contentType) }
        // Each value of a header is added separately, so a multi-valued header is sent as repeated
        // header lines.
        request.headers.forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        return builder.build()
    }

    private class Response(private val response: JdkResponse<InputStream>) : HttpResponse {
        override fun statusCode(): Int = response.statusCode()

        override fun headers(): Map<String, List<String>> = response.headers().map()

        override fun body(): InputStream = response.body()

        override fun close() = response.body().close()
    }
}
