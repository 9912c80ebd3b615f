/*
 * Checks the four upload.component calls, blocking and async, through assertSentByBoth. Each call
 * POSTs under the component's path, with c1 also passed as an argument.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.upload.component.ComponentCompleteUploadParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentGetPresignedUrlParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadFileParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadUrlParams
import org.junit.jupiter.api.Test

/** The `upload.component` calls. */
class UploadServiceTest {
    private val component = StandIn.client.v1().upload().component()
    private val async = StandIn.client.async().v1().upload().component()
    /**
     * The body value for the three calls that take params, serialized as {"key":"k1"}.
     */
    private val key = JsonValue.from("k1")
    /**
     * The base path already holds the component id c1 that every call passes; each test adds its
     * own suffix.
     */
    private val path = "/api/v1/upload/component/c1"

    @Test
    fun completeUpload() {
        val params = ComponentCompleteUploadParams.builder().putAdditionalBodyProperty("key", key).build()
        assertSentByBoth("POST", "$path/complete", """{"key":"k1"}""",
            blocking = { component.completeUpload("c1", params) }, async = { async.completeUpload("c1", params) })
    }

    @Test
    fun getPresignedUrl() {
        val params = ComponentGetPresignedUrlParams.builder().putAdditionalBodyProperty("key", key).build()
        assertSentByBoth("POST", "$path/presigned-url", """{"key":"k1"}""",
            blocking = { component.getPresignedUrl("c1", params) }, async = { async.getPresignedUrl("c1", params) })
    }

    @Test
    fun uploadFile() {
        val params = ComponentUploadFileParams.builder().putAdditionalBodyProperty("key", key).build()
        assertSentByBoth("POST", "$path/file", """{"key":"k1"}""",
            blocking = { component.uploadFile("c1", params) }, async = { async.uploadFile("c1", params) })
    }

    /**
     * uploadUrl takes only the component id, so no body argument is given.
     */
    @Test
    fun uploadUrl() = assertSentByBoth("POST", "$path/url",
        blocking = { component.uploadUrl("c1") }, async = { async.uploadUrl("c1") })
}
