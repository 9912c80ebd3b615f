package com.wellevel.javasdk.core

import java.util.Collections

/** Returns [value], or throws [IllegalStateException] naming the unset field. */
internal fun <T : Any> checkRequired(name: String, value: T?): T =
    checkNotNull(value) { "`$name` is required, but was not set" }

/** Returns the known value of [field], or throws [IllegalStateException] naming the field. */
internal fun <T : Any> checkKnown(name: String, field: JsonField<T>): T =
    field.asKnown().orElseThrow { IllegalStateException("`$name` is not a known value") }

/** Returns a read-only copy of this list. */
internal fun <T> List<T>.toImmutable(): List<T> =
    if (isEmpty()) Collections.emptyList() else Collections.unmodifiableList(toList())

/** The same helpers for callers that name the object. */
internal object Utils {
    fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()
}
