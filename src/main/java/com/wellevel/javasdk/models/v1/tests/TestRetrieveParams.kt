/*
 * Carries an optional test id and extras; Params is delegated to the extras, and toBuilder seeds a
 * new builder with both.
 */
package com.wellevel.javasdk.models.v1.tests

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/tests/{testId}`. */
class TestRetrieveParams
private constructor(
    private val testId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    // An unset id reads as Optional.empty rather than null.
    fun testId(): Optional<String> = Optional.ofNullable(testId)

    // Only index 0 is the id, with "" when it is null; all other indexes give "".
    fun _pathParam(index: Int): String = if (index == 0) testId ?: "" else ""

    fun toBuilder() = builder().testId(testId).from(additional)

    companion object {
        @JvmStatic fun none(): TestRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var testId: String? = null

        fun testId(testId: String?) = apply { this.testId = testId }

        fun build() = TestRetrieveParams(testId, additional())
    }
}
