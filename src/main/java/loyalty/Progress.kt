/*
 * Records one progress entry for an achievement and carries it across Parcels. Five strings and a
 * Data value are written and read in the same fixed order. LoyaltyCard reads order counts from the
 * data of the first entry only.
 */
package loyalty

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Progress(private val id: String,
                    private val achievementId: String,
                    private val status: String,
                    private val conditionType: String,
                    private val createdAt: String,
                    val data: Data) : Parcelable {
	
	/**
	 * Each read is asserted non-null, so a Parcel that lacks a string or the Data value throws
	 * here.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readParcelable<Data>(Data::class.java.classLoader)!!
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		writeString(id)
		writeString(achievementId)
		writeString(status)
		writeString(conditionType)
		writeString(createdAt)
		writeParcelable(data, type)
	}
	
	override fun describeContents() = 0
	
	companion object CREATOR : Creator<Progress> {
		override fun createFromParcel(parcel: Parcel) = Progress(parcel)
		
		override fun newArray(size: Int) = arrayOfNulls<Progress>(size)
	}
}
