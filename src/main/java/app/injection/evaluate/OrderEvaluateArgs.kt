/*
 * Bundles the order id, evaluation flag and entry point as a Parcelable.
 */
package app.injection.evaluate

import android.os.Parcelable
import app.di.model.EvaluateEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderEvaluateArgs(val orderUuid: String, val evaluating: Boolean, val accessPoint: EvaluateEntryPoint) : Parcelable
