package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

internal object DebugResponseLambda : (HttpResponse) -> Unit {

    /**
     * Only closes the response: its body is neither read nor checked here.
     */
    override fun invoke(it: HttpResponse) = it.close()
}
