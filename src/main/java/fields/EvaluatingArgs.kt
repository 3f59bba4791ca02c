/*
 * Parcelable arguments that carry an order id and its evaluation access point.
 */
package fields

import android.os.Parcelable
import app.feature.factory3.EvaluationAccessPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluatingArgs(
    val orderId: String,
    val accessPoint: EvaluationAccessPoint
): Parcelable
