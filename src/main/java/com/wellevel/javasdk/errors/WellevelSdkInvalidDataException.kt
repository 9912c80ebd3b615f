package com.wellevel.javasdk.errors

/** A value read from or set on a model is missing, null or of an unexpected type. */
class WellevelSdkInvalidDataException(message: String? = null, cause: Throwable? = null) :
    WellevelSdkException(message, cause)
