package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

/**
 * Stateless singleton; the response body is never read or parsed, only closed.
 */
internal object InteractLambda : (HttpResponse) -> Unit {

    // The response is closed, so its connection is freed
    override fun invoke(response: HttpResponse) {
        response.close()
    }
}
