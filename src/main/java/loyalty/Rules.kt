/*
 * Holds a rules title and its item strings for Parcel transport. LoyaltyCard exposes the items for
 * display.
 */
package loyalty

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Rules(private val title: String, val items: List<String>) : Parcelable {
	
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.createStringArrayList()!!
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		writeString(title)
		// This pairs with createStringArrayList in the constructor, which is asserted non-null on
		// read.
		writeStringList(items)
	}
	
	override fun describeContents() = 0
	
	companion object CREATOR : Creator<Rules> {
		override fun createFromParcel(parcel: Parcel) = Rules(parcel)
		
		override fun newArray(size: Int) = arrayOfNulls<Rules>(size)
	}
}
