/*
 * Declares the fallback config entry for the key partner_page_url, with a condition id, the
 * condition name FALLBACK, an updatedAt timestamp string and a default PartnerPageUrlValue.
 */
package app.config.defaults4

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.webview.config.alvivia.PartnerPageUrlValue

class PartnerPageUrlConfig : TypedConfig<PartnerPageUrlValue> {

    override val key = "partner_page_url"

    override val defaultConditionId = "a79843c0-e259-41cb-9eea-245b1e087ed2"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2021-04-05T18:58:01.686Z"

    override val defaultValue = PartnerPageUrlValue()

    /**
     * Only delegates to the TypedConfig implementation to turn a String into an AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
