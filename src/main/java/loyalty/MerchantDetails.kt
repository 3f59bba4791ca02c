/*
 * Wraps an optional merchant logo URL so it can travel in a Parcel. ScreenAttributes writes and
 * reads it inline, with its own presence flag.
 */
package loyalty

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class MerchantDetails(val logoUrl: String?) : Parcelable {
	
	/**
	 * Reads the one nullable string written by writeToParcel.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		writeString(logoUrl)
	}
	
	override fun describeContents() = 0
	
	companion object CREATOR : Creator<MerchantDetails> {
		override fun createFromParcel(parcel: Parcel) = MerchantDetails(parcel)
		
		override fun newArray(size: Int) = arrayOfNulls<MerchantDetails>(size)
	}
}
