/*
 * Groups the home, details and dialog screen parts with optional merchant details, and carries
 * them across Parcels. The first three are written with writeParcelable and read back with
 * non-null assertions. Merchant details instead use a 0/1 flag followed by their inline fields.
 */
package loyalty

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ScreenAttributes(val home: Home,
                            val details: Details,
                            val dialog: Dialog,
                            val merchantDetails: MerchantDetails?) : Parcelable {
	
	constructor(parcel: Parcel) : this(
			parcel.readParcelable<Home>(Home::class.java.classLoader)!!,
			parcel.readParcelable<Details>(Details::class.java.classLoader)!!,
			parcel.readParcelable<Dialog>(Dialog::class.java.classLoader)!!,
			if (parcel.readInt() == 0) null else MerchantDetails(parcel)
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		writeParcelable(home, type)
		writeParcelable(details, type)
		writeParcelable(dialog, type)
		// Writes 0 for null, or 1 followed by the inline fields, and never writes class info.
		if (merchantDetails == null) writeInt(0) else {
			writeInt(1)
			merchantDetails.writeToParcel(this, type)
		}
	}
	
	override fun describeContents() = 0
	
	companion object CREATOR : Creator<ScreenAttributes> {
		override fun createFromParcel(parcel: Parcel) = ScreenAttributes(parcel)
		
		override fun newArray(size: Int) = arrayOfNulls<ScreenAttributes>(size)
	}
}
