package com.wellevel.javasdk.errors

/** The base of every exception that the library throws. */
open class WellevelSdkException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
