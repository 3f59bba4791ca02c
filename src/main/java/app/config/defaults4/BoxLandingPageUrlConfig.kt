/*
 * Declares the fallback config entry for the key box_landing_page_url: a condition id, the
 * condition name FALLBACK, an updatedAt timestamp string and a default BoxLandingPageUrlValue.
 */
package app.config.defaults4

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.webview.config.alvivia.BoxLandingPageUrlValue

class BoxLandingPageUrlConfig : TypedConfig<BoxLandingPageUrlValue> {

    override val key = "box_landing_page_url"

    override val defaultConditionId = "d63c3c65-8513-4276-899e-a0f9bdb916a7"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2020-04-30T19:57:37.366Z"

    override val defaultValue = BoxLandingPageUrlValue()

    /**
     * Only delegates to the TypedConfig implementation to turn a String into an AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
