/*
 * Holds an optional test id for the path and free-form body properties in AdditionalParams, which
 * also implements Params by delegation; the body getter returns an Optional, and none() gives an
 * instance with no id and no properties.
 */
package com.wellevel.javasdk.models.v1.tests

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/tests/{testId}/submit`. */
class TestSubmitParams
private constructor(
    private val testId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun testId(): Optional<String> = Optional.ofNullable(testId)

    // Returns the full map even when empty, unlike _body.
    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    /** The body, or empty when no property was put: the request then goes without one. */
    fun _body(): Optional<Map<String, JsonValue>> = additional.optionalBody()

    // For example, testId "t9" gives "t9" at index 0; null gives "", as does every other index.
    fun _pathParam(index: Int): String = if (index == 0) testId ?: "" else ""

    fun toBuilder() = builder().testId(testId).from(additional)

    companion object {
        @JvmStatic fun none(): TestSubmitParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var testId: String? = null

        fun testId(testId: String?) = apply { this.testId = testId }

        fun build() = TestSubmitParams(testId, additional())
    }
}
