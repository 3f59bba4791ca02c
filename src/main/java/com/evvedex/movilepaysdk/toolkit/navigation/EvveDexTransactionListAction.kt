/*
 * Moves a transaction list request, made of an identifier, a scene title and a type, through a
 * Parcel as a navigation action whose id is the identifier.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexTransactionListAction(
    val identifier: String,
    val sceneTitle: String,
    val type: String,
) : NavigationAction(identifier) {
    /**
     * Writes the three strings in constructor order; createFromParcel below reads them in that
     * same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(identifier)
        writeString(sceneTitle)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvveDexTransactionListAction> {
            override fun createFromParcel(source: Parcel) = EvveDexTransactionListAction(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<EvveDexTransactionListAction>(size)
        }
    }
}
