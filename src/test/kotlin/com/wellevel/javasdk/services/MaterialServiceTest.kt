package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonString
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.errors.WellevelSdkServiceException
import com.wellevel.javasdk.models.v1.materials.Material
import com.wellevel.javasdk.models.v1.materials.MaterialBatchCreateParams
import com.wellevel.javasdk.models.v1.materials.MaterialCreateParams
import com.wellevel.javasdk.models.v1.materials.MaterialGetDownloadUrlParams
import com.wellevel.javasdk.models.v1.materials.MaterialMoveParams
import com.wellevel.javasdk.models.v1.materials.MaterialRenameParams
import com.wellevel.javasdk.models.v1.materials.MaterialReprocessParams
import com.wellevel.javasdk.models.v1.materials.MaterialSearchParams
import com.wellevel.javasdk.models.v1.materials.test.TestPerformOcrParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadCompleteUploadParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadCreatePresignedUrlParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFileParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFromUrlParams
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The `materials` calls and those of its `upload` and `test` sub-services. */
class MaterialServiceTest {
    private val materials = StandIn.client.v1().materials()
    private val async = StandIn.client.async().v1().materials()
    private val notes = JsonValue.from("Notes")
    private val path = "/api/v1/materials"

    /**
     * Fields are read through _additionalProperties, so an absent key gives null rather than an
     * error.
     */
    private fun Material.prop(key: String): JsonValue? = _additionalProperties()[key]

    /**
     * Fails with an exception if "id" is missing or not a JSON string, which stops the test at
     * that point.
     */
    private fun Material.id(): String = (prop("id") as JsonString).value

    /**
     * Built once and reused, so every stored material has the name Notes and the same expected
     * body.
     */
    private val createParams = MaterialCreateParams.builder().putAdditionalBodyProperty("name", notes).build()

    /**
     * Creates one material through the blocking client and checks its POST at once, before a later
     * call replaces the last request.
     */
    private fun stored(): Material =
        materials.create(createParams).also { StandIn.assertLastRequest("POST", path, """{"name":"Notes"}""") }

    @Test
    fun create() {
        val material = stored()
        // The async create must reach the same store as the blocking one, since its id is compared
        // with the blocking result's.
        val other = async.create(createParams).get()
        StandIn.assertLastRequest("POST", path, """{"name":"Notes"}""")
        listOf(material, other).forEach { assertEquals(notes, it.prop("name")) }
        // A non-empty id that differs between the two results shows that two creates with the same
        // body yield two separate objects.
        assertTrue(material.id().isNotEmpty() && material.id() != other.id())
    }

    @Test
    fun retrieve() {
        val material = stored()
        // The retrieved material must equal the one create returned; the path is built from the id
        // create assigned.
        assertEquals(material, materials.retrieve(material.id()))
        StandIn.assertLastRequest("GET", "$path/${material.id()}")
        assertEquals(material, async.retrieve(material.id()).get())
        StandIn.assertLastRequest("GET", "$path/${material.id()}")
    }

    @Test
    fun list() {
        val material = stored()
        // Only membership is checked, not the size or order of the list.
        assertTrue(material in materials.list())
        StandIn.assertLastRequest("GET", path)
        assertTrue(material in async.list().get())
        StandIn.assertLastRequest("GET", path)
    }

    @Test
    fun delete() {
        // Two materials, so the blocking and async deletes each remove their own id and neither
        // depends on the other's removal.
        val (first, second) = stored() to stored()
        materials.delete(first.id())
        StandIn.assertLastRequest("DELETE", "$path/${first.id()}")
        async.delete(second.id()).get()
        StandIn.assertLastRequest("DELETE", "$path/${second.id()}")
        // The blocking client surfaces the 404 as WellevelSdkServiceException directly.
        val error = assertThrows(WellevelSdkServiceException::class.java) { materials.retrieve(first.id()) }
        assertEquals(404, error.statusCode())
        // The async client's get() throws ExecutionException, so the 404 status is read from the
        // WellevelSdkServiceException in its cause.
        val failure = assertThrows(ExecutionException::class.java) { async.retrieve(second.id()).get() }
        assertEquals(404, assertInstanceOf(WellevelSdkServiceException::class.java, failure.cause).statusCode())
    }

    @Test
    fun batchCreate() {
        val params =
            MaterialBatchCreateParams.builder().putAdditionalBodyProperty("items", JsonValue.from(listOf("a"))).build()
        // For batch and the sub-service calls only the request is checked; the results are not
        // inspected.
        assertSentByBoth("POST", "$path/batch", """{"items":["a"]}""",
            blocking = { materials.batchCreate(params) }, async = { async.batchCreate(params) })
    }

    @Test
    fun debug() = assertSentByBoth("GET", "$path/m1/debug",
        blocking = { materials.debug("m1") }, async = { async.debug("m1") })

    @Test
    fun getDownloadUrl() {
        val params = MaterialGetDownloadUrlParams.builder().putAdditionalQueryParam("expires", "60").build()
        // "expires=60" goes in the query; the call sends no body.
        assertSentByBoth("GET", "$path/m1/download-url", query = "expires=60",
            blocking = { materials.getDownloadUrl("m1", params) }, async = { async.getDownloadUrl("m1", params) })
    }

    @Test
    fun move() {
        val params = MaterialMoveParams.builder().putAdditionalBodyProperty("folderId", JsonValue.from("f1")).build()
        assertSentByBoth("PATCH", "$path/m1/move", """{"folderId":"f1"}""",
            blocking = { materials.move("m1", params) }, async = { async.move("m1", params) })
    }

    @Test
    fun rename() {
        val params = MaterialRenameParams.builder().putAdditionalBodyProperty("name", notes).build()
        assertSentByBoth("PATCH", "$path/m1/rename", """{"name":"Notes"}""",
            blocking = { materials.rename("m1", params) }, async = { async.rename("m1", params) })
    }

    @Test
    fun reprocess() {
        val params = MaterialReprocessParams.builder().putAdditionalBodyProperty("force", JsonValue.from(true)).build()
        assertSentByBoth("POST", "$path/m1/reprocess", """{"force":true}""",
            blocking = { materials.reprocess("m1", params) }, async = { async.reprocess("m1", params) })
    }

    @Test
    fun search() {
        val params = MaterialSearchParams.builder().putAdditionalBodyProperty("query", notes).build()
        assertSentByBoth("POST", "$path/search", """{"query":"Notes"}""",
            blocking = { materials.search(params) }, async = { async.search(params) })
    }

    @Test
    fun completeUpload() {
        val params = UploadCompleteUploadParams.builder().putAdditionalBodyProperty("key", notes).build()
        assertSentByBoth("POST", "$path/upload/complete", """{"key":"Notes"}""",
            blocking = { materials.upload().completeUpload(params) }, async = { async.upload().completeUpload(params) })
    }

    @Test
    fun createPresignedUrl() = assertSentByBoth("POST", "$path/upload/presigned-url",
        blocking = { materials.upload().createPresignedUrl() }, async = { async.upload().createPresignedUrl() })

    @Test
    fun uploadFile() {
        val params = UploadUploadFileParams.builder().putAdditionalBodyProperty("name", notes).build()
        // The blocking result must carry the request path, and the async one the body, compared as
        // a JSON object rather than as text.
        assertEquals(JsonValue.from("$path/upload"), materials.upload().uploadFile(params).prop("path"))
        StandIn.assertLastRequest("POST", "$path/upload", """{"name":"Notes"}""")
        assertEquals(JsonValue.from(mapOf("name" to "Notes")), async.upload().uploadFile(params).get().prop("body"))
        StandIn.assertLastRequest("POST", "$path/upload", """{"name":"Notes"}""")
    }

    @Test
    fun uploadFromUrl() {
        val params = UploadUploadFromUrlParams.builder().putAdditionalBodyProperty("url", notes).build()
        // Same pattern as uploadFile: the path is read from the blocking result and the method
        // from the async one.
        assertEquals(JsonValue.from("$path/upload/url"), materials.upload().uploadFromUrl(params).prop("path"))
        StandIn.assertLastRequest("POST", "$path/upload/url", """{"url":"Notes"}""")
        assertEquals(JsonValue.from("POST"), async.upload().uploadFromUrl(params).get().prop("method"))
        StandIn.assertLastRequest("POST", "$path/upload/url", """{"url":"Notes"}""")
    }

    @Test
    fun performOcr() {
        val params = TestPerformOcrParams.builder().putAdditionalBodyProperty("lang", JsonValue.from("en")).build()
        assertSentByBoth("POST", "$path/test/ocr", """{"lang":"en"}""",
            blocking = { materials.test().performOcr(params) }, async = { async.test().performOcr(params) })
    }

    /**
     * The epub, image and video test calls take no params and are checked as bodiless POSTs.
     */
    @Test
    fun processEpub() = assertSentByBoth("POST", "$path/test/epub",
        blocking = { materials.test().processEpub() }, async = { async.test().processEpub() })

    @Test
    fun processImage() = assertSentByBoth("POST", "$path/test/image",
        blocking = { materials.test().processImage() }, async = { async.test().processImage() })

    @Test
    fun processVideo() = assertSentByBoth("POST", "$path/test/video",
        blocking = { materials.test().processVideo() }, async = { async.test().processVideo() })
}
