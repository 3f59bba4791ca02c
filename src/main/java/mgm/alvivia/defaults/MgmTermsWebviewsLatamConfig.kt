/*
 * Supplies the fallback for the mgm_terms_webviews_latam config key: a fixed condition id, the
 * FALLBACK condition name, an update timestamp and a default-constructed
 * MgmTermsWebviewsLatamValue.
 */
package mgm.alvivia.defaults

import br.com.miretec.mgm.alvivia.MgmTermsWebviewsLatamValue
import app.config13.TypedConfig

class MgmTermsWebviewsLatamConfig : TypedConfig<MgmTermsWebviewsLatamValue> {
    override val key: String = "mgm_terms_webviews_latam"
    override val defaultConditionId: String = "669fbd17-3c73-4967-bb56-cbefccf77c1f"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-08-26T16:30:41.023Z"
    override val defaultValue: MgmTermsWebviewsLatamValue = MgmTermsWebviewsLatamValue()
}
