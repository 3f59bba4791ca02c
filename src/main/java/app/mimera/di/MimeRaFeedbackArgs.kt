/*
 * Carries an order id as a Parcelable argument, with the parcelling generated by @Parcelize.
 */
package app.mimera.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MimeRaFeedbackArgs(
    val orderId: String
) : Parcelable
