package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

/**
 * Stateless singleton; the response body is never read or parsed.
 */
internal object ActivateLambda : (HttpResponse) -> Unit {

    // The response is ignored
    override fun invoke(response: HttpResponse) {
    }
}
