package com.wellevel.javasdk.errors

/** The request could not be sent, or its response could not be received. */
class WellevelSdkIoException(message: String? = null, cause: Throwable? = null) :
    WellevelSdkException(message, cause)
