/*
 * Parcelable wallet marker whose only state is its Type, parceled by the enum's name.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

class EvveDexMasterpassWallet(
    val type: Type
) : Parcelable {
    
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum name, not its code, is written; createFromParcel maps it back with valueOf, so
        // renaming a constant breaks reading of older parcels.
        dest.writeString(type.name)
    }

    enum class Type(val code: String) {
        MASTERPASS("MPA")
    }

    companion object CREATOR : Parcelable.Creator<EvveDexMasterpassWallet> {
        override fun createFromParcel(parcel: Parcel) = EvveDexMasterpassWallet(Type.valueOf(parcel.readString()!!))
        override fun newArray(size: Int): Array<EvveDexMasterpassWallet?> = arrayOfNulls(size)
    }
}
