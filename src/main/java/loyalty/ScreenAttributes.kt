package loyalty

import android.os.Parcel
import android.os.Parcelable

data class ScreenAttributes(val home: HomeScreen,
                            val details: ScreenDetails,
                            val dialog: Dialog,
                            val merchantDetails: MerchantDetails?) : Parcelable {
	
	/**
	 * Nested objects are read back in write order with no flags; only merchantDetails carries a
	 * 0/1 presence flag.
	 */
	constructor(parcel: Parcel) : this(
			HomeScreen(parcel),
			ScreenDetails(parcel),
			Dialog(parcel),
			if (parcel.readInt() == 0) null else MerchantDetails(parcel)
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		home.writeToParcel(this, type)
		details.writeToParcel(this, type)
		dialog.writeToParcel(this, type)
		// 0 marks null, 1 precedes the merchant details, matching the read in the parcel
		// constructor.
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
