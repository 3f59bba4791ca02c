/*
 * Parcelable argument carrying the order id so it can travel in a Bundle.
 */
package app.waiting.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanlaDexArgs(
    val orderId: String
) : Parcelable
