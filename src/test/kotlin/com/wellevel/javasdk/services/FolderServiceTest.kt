/*
 * Checks each folders call, blocking and async, through assertSentByBoth. Each test passes the
 * expected method and path, any body or query, and one lambda per client. The async lambdas return
 * the future without calling get(). Body params are added as additional properties and expected as
 * exact JSON text.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.folders.FolderCreateParams
import com.wellevel.javasdk.models.v1.folders.FolderListParams
import com.wellevel.javasdk.models.v1.folders.FolderMoveParams
import com.wellevel.javasdk.models.v1.folders.FolderUpdateParams
import org.junit.jupiter.api.Test

class FolderServiceTest {
    private val folders = StandIn.client.v1().folders()
    private val async = StandIn.client.async().v1().folders()
    /**
     * Shared by create and update, so both expect the body {"name":"Notes"}.
     */
    private val notes = JsonValue.from("Notes")

    @Test
    fun create() {
        val params = FolderCreateParams.builder().putAdditionalBodyProperty("name", notes).build()
        assertSentByBoth("POST", "/api/v1/folders", """{"name":"Notes"}""",
            blocking = { folders.create(params) }, async = { async.create(params) })
    }

    /**
     * retrieve, delete, getTree and listMaterials omit the body and query arguments, since these
     * calls take only an id or nothing.
     */
    @Test
    fun retrieve() = assertSentByBoth("GET", "/api/v1/folders/f1",
        blocking = { folders.retrieve("f1") }, async = { async.retrieve("f1") })

    @Test
    fun update() {
        val params = FolderUpdateParams.builder().putAdditionalBodyProperty("name", notes).build()
        assertSentByBoth("PATCH", "/api/v1/folders/f1", """{"name":"Notes"}""",
            blocking = { folders.update("f1", params) }, async = { async.update("f1", params) })
    }

    @Test
    fun list() {
        val params = FolderListParams.builder().putAdditionalQueryParam("parentId", "p1").build()
        // The query is passed by name because there is no body; parentId goes to the query string,
        // not the path.
        assertSentByBoth("GET", "/api/v1/folders", query = "parentId=p1",
            blocking = { folders.list(params) }, async = { async.list(params) })
    }

    @Test
    fun delete() = assertSentByBoth("DELETE", "/api/v1/folders/f1",
        blocking = { folders.delete("f1") }, async = { async.delete("f1") })

    @Test
    fun getTree() = assertSentByBoth("GET", "/api/v1/folders/tree",
        blocking = { folders.getTree() }, async = { async.getTree() })

    @Test
    fun listMaterials() = assertSentByBoth("GET", "/api/v1/folders/f1/materials",
        blocking = { folders.listMaterials("f1") }, async = { async.listMaterials("f1") })

    @Test
    fun move() {
        val params = FolderMoveParams.builder().putAdditionalBodyProperty("parentId", JsonValue.from("p2")).build()
        // move uses PATCH on its own /move path, with the new parent in the body.
        assertSentByBoth("PATCH", "/api/v1/folders/f1/move", """{"parentId":"p2"}""",
            blocking = { folders.move("f1", params) }, async = { async.move("f1", params) })
    }
}
