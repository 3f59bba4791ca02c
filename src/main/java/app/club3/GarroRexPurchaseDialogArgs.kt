/*
 * Parcelable pair of a MarketplaceOffer and a PaymentListType; both are required and have no
 * defaults.
 */
package app.club3

import android.os.Parcelable

import club.sylemex.MarketplaceOffer
import app.navigation.PaymentListType

import kotlinx.parcelize.Parcelize

@Parcelize
data class GarroRexPurchaseDialogArgs(
    val garroRexModel: MarketplaceOffer,
    val paymentListType: PaymentListType,
) : Parcelable
