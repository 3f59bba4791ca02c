/*
 * Turns a payment-details navigation step into a Parcel of four strings and back, with Android
 * finding the static CREATOR by its field name.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPaymentDetailsAction(
    val identifier: String,
    val activityId: String,
    val categoryId: String,
    val detailScreenTitle: String
) : NavigationAction(identifier), Parcelable {
    /**
     * Field order here must match createFromParcel exactly, since a Parcel is read in sequence and
     * a swap would quietly exchange the ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            writeString(activityId)
            writeString(categoryId)
            writeString(detailScreenTitle)
        }
    }

    class Creator : Parcelable.Creator<EvveDexPaymentDetailsAction> {
        /**
         * Every read uses !!, so a null string in the parcel throws rather than producing an
         * action.
         */
        override fun createFromParcel(`in`: Parcel): EvveDexPaymentDetailsAction =
            EvveDexPaymentDetailsAction(
                identifier = `in`.readString()!!,
                activityId = `in`.readString()!!,
                categoryId = `in`.readString()!!,
                detailScreenTitle = `in`.readString()!!
            )

        override fun newArray(size: Int): Array<EvveDexPaymentDetailsAction?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPaymentDetailsAction> = Creator()
    }
}
