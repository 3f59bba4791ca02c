/*
 * Pairs a reward type and campaign id with a Data payload and carries them across Parcels, reading
 * in the order written.
 */
package loyalty

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Reward(private val type: String, private val campaignId: String, val data: Data) :
		Parcelable {
	
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readParcelable<Data>(Data::class.java.classLoader)!!
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		// The Int parameter named type shadows the property, so the qualifier is needed to write
		// the String field.
		writeString(this@Reward.type)
		writeString(campaignId)
		writeParcelable(data, type)
	}
	
	override fun describeContents() = 0
	
	companion object CREATOR : Creator<Reward> {
		override fun createFromParcel(parcel: Parcel) = Reward(parcel)
		
		override fun newArray(size: Int) = arrayOfNulls<Reward>(size)
	}
}
