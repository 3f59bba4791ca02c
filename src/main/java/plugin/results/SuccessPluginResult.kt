/*
 * Parcelable singleton for success; unlike PaymentErrorPluginResult it carries no data.
 */
package plugin.results

import app.payment.base.ParcelableModel
import kotlinx.parcelize.Parcelize

@Parcelize
object SuccessPluginResult: ParcelableModel
