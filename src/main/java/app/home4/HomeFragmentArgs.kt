/*
 * Carries the home screen's title, type and access point through a Parcel. The fields are read
 * back in the same order they are written. Each read is cast to a non-null String, so a null in
 * the parcel throws.
 */
package app.home4

import android.os.Parcel
import android.os.Parcelable

data class HomeFragmentArgs(
	val title: String,
	val type: String,
	val accessPoint: String
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.title)
		dest.writeString(this.type)
		dest.writeString(this.accessPoint)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HomeFragmentArgs> = ArgsCreator()
	}

	class ArgsCreator : Parcelable.Creator<HomeFragmentArgs> {
		override fun createFromParcel(source: Parcel) = HomeFragmentArgs(
			title = source.readString() as String,
			type = source.readString() as String,
			accessPoint = source.readString() as String
		)

		override fun newArray(size: Int): Array<out HomeFragmentArgs?> {
			return arrayOfNulls(size)
		}

	}
}
