/*
 * Runs a round trip on materials against the base URL given as the first argument. It then sends a
 * usage stats call through the raw-response view and prints its status and body text.
 */
package com.wellevel.examples

import com.wellevel.javasdk.client.WellevelClientImpl
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.JsonString
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.materials.MaterialCreateParams

/** Creates a material, reads it back, lists materials, deletes it, and prints one raw response. */
fun main(args: Array<String>) {
    val client = WellevelClientImpl(ClientOptions.builder().baseUrl(args[0]).putHeader("X-Api-Key", "my-key").build())
    val materials = client.v1().materials()

    val created =
        materials.create(
            MaterialCreateParams.builder().putAdditionalBodyProperty("name", JsonValue.from("Lecture notes")).build()
        )
    // The create result keeps its JSON keys as raw values, so the id is cast to JsonString. The
    // cast throws if the key is absent or not a string.
    val id = (created._additionalProperties()["id"] as JsonString).value
    println("created:   $created")
    println("read back: ${materials.retrieve(id)}")
    println("listed:    ${materials.list().size} material(s)")
    materials.delete(id)

    client.v1().usage().withRawResponse().getStats().use { response ->
        println("usage stats (${response.statusCode()}): ${response.body().readBytes().decodeToString()}")
    }
}
