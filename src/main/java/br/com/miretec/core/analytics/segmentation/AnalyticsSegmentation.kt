/*
 * Decides whether an analytics event may be tracked by asking a country's event whitelist, with
 * whitelists held in a map keyed by country code.
 */
package br.com.miretec.core.analytics.segmentation

import br.com.miretec.core.analytics.segmentation.countries.colombiaSegmentation
import br.com.miretec.core.analytics.segmentation.countries.mexicoSegmentation

object AnalyticsSegmentation {
    private val segmentations = mapOf(
        "CO" to colombiaSegmentation(),
        "MX" to mexicoSegmentation()
    )

    fun currentCountrySupports(event: String): Boolean {
        // Always asks the "CO" whitelist; if that entry were missing, every event would be
        // allowed.
        return segmentations["CO"]?.canTrack(event) ?: true
    }
}
