/*
 * Shows a payment-rule label on the TextView: ONLINE and OFFLINE map to their own strings, and a
 * null or any other rule passes null to setTextOrHide.
 */
package availability

import android.widget.TextView
import ui.binding6.setTextOrHide
import app.cart.DeliveryNotesConfigurationModel
import app.ids2.StringIds

fun TextView.bindAvailabilityText(rule: DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule?) {
    val text = when (rule) {
        DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule.ONLINE -> resources.getString(StringIds.paymentRuleOnline)
        DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule.OFFLINE -> resources.getString(StringIds.paymentRuleOffline)
        else -> null
    }
    setTextOrHide(this, text)
}
