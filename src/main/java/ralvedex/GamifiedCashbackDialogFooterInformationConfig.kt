/*
 * Supplies the fixed settings a TypedConfig needs for the gamified cashback dialog footer
 * information value: lookup key, default condition id and name, an update timestamp and a default
 * value. Every member is a constant, so each instance reports the same data.
 */
package ralvedex

import app.config13.TypedConfig
import br.com.miretec.order.delivery.commons.alvivia.GamifiedCashbackDialogFooterInformationValue

class GamifiedCashbackDialogFooterInformationConfig : TypedConfig<GamifiedCashbackDialogFooterInformationValue> {
    override val key: String = "gamified_cashback_dialog_footer_information"
    override val defaultConditionId: String = "0e5d4f3b-ab2a-4a01-8d1c-1e0207497b83"
    override val defaultConditionName: String = "FALLBACK"
    /**
     * Kept as an ISO-8601 string, not parsed.
     */
    override val updatedAt: String = "2022-03-08T20:44:47.014Z"
    /**
     * Built from the value type's no-argument constructor.
     */
    override val defaultValue: GamifiedCashbackDialogFooterInformationValue = GamifiedCashbackDialogFooterInformationValue()
}
