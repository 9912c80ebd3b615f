/*
 * Stateless singleton function whose only step is returning response.parse() as a Component.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.components.Component

internal object RetrieveLambda : (HttpResponseFor<Component>) -> Component {

    override fun invoke(response: HttpResponseFor<Component>) = response.parse()
}
