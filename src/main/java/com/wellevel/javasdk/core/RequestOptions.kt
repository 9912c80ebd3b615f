package com.wellevel.javasdk.core

/** Options of one call; an unset option takes the client's value. */
class RequestOptions private constructor(val responseValidation: Boolean?) {

    /** Fills each option that this one leaves unset from [options]. */
    fun applyDefaults(options: RequestOptions): RequestOptions =
        RequestOptions(responseValidation ?: options.responseValidation)

    companion object {
        private val NONE = RequestOptions(null)

        @JvmStatic fun none(): RequestOptions = NONE

        @JvmStatic fun from(clientOptions: ClientOptions): RequestOptions =
            RequestOptions(clientOptions.responseValidation)
    }
}
