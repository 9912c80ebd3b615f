/*
 * Checks the three usage calls, blocking and async, through assertSentByBoth. All are GETs with
 * one additional query param each. None sends a body, so the query is passed by name.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.models.v1.usage.UsageGetStatsParams
import com.wellevel.javasdk.models.v1.usage.UsageGetSummaryParams
import com.wellevel.javasdk.models.v1.usage.UsageListEventsParams
import org.junit.jupiter.api.Test

class UsageServiceTest {
    private val usage = StandIn.client.v1().usage()
    private val async = StandIn.client.async().v1().usage()

    @Test
    fun getStats() {
        val params = UsageGetStatsParams.builder().putAdditionalQueryParam("period", "week").build()
        assertSentByBoth("GET", "/api/v1/usage/stats", query = "period=week",
            blocking = { usage.getStats(params) }, async = { async.getStats(params) })
    }

    @Test
    fun getSummary() {
        // The query value is expected in the raw query exactly as it was put in.
        val params = UsageGetSummaryParams.builder().putAdditionalQueryParam("from", "2024-01-01").build()
        assertSentByBoth("GET", "/api/v1/usage/summary", query = "from=2024-01-01",
            blocking = { usage.getSummary(params) }, async = { async.getSummary(params) })
    }

    @Test
    fun listEvents() {
        val params = UsageListEventsParams.builder().putAdditionalQueryParam("limit", "5").build()
        assertSentByBoth("GET", "/api/v1/usage/events", query = "limit=5",
            blocking = { usage.listEvents(params) }, async = { async.listEvents(params) })
    }
}
