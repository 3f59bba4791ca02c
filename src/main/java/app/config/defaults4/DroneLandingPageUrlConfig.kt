/*
 * Declares the fallback config entry for the key drone_landingpage_url, with a condition id, the
 * condition name FALLBACK, an updatedAt timestamp string and a default DroneLandingpageUrlValue.
 */
package app.config.defaults4

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.webview.config.alvivia.DroneLandingpageUrlValue

class DroneLandingPageUrlConfig : TypedConfig<DroneLandingpageUrlValue> {

    override val key = "drone_landingpage_url"

    override val defaultConditionId = "68c468b7-ad34-48f1-a33a-f339b7a219b3"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2019-10-25T20:31:37.155Z"

    override val defaultValue = DroneLandingpageUrlValue()

    /**
     * Only delegates to the TypedConfig implementation, which turns the given String into an
     * AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
