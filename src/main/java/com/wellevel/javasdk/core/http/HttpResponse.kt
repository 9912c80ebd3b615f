package com.wellevel.javasdk.core.http

import java.io.Closeable
import java.io.InputStream

/** A response whose body is read once; closing it frees the connection. */
interface HttpResponse : Closeable {

    fun statusCode(): Int

    fun headers(): Map<String, List<String>>

    fun body(): InputStream

    /** Turns a response into a value. */
    fun interface Handler<T> {
        fun handle(response: HttpResponse): T
    }
}

/** A response that can also be parsed into the value of its call. */
interface HttpResponseFor<T> : HttpResponse {
    fun parse(): T
}

/** Wraps this response so that [parse] computes its value once, on the first call. */
internal fun <T> HttpResponse.parseable(parse: () -> T): HttpResponseFor<T> =
    object : HttpResponseFor<T>, HttpResponse by this {
        private val parsed: T by lazy(parse)

        override fun parse(): T = parsed
    }
