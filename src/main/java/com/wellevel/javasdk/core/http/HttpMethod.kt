/*
 * Lists the request methods; JdkHttpClient sends each by its enum name.
 */
package com.wellevel.javasdk.core.http

enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}
