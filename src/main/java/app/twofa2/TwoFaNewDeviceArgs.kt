/*
 * Carries a SettingsSection origin, PersonalInfoSection by default, through a Parcel using a
 * hand-written Parcelable. writeToParcel writes origin as a nested parcelable, and CREATOR reads
 * it back with this class's class loader.
 */
package app.twofa2

import android.os.Parcel
import android.os.Parcelable
import app.pin.flow.SettingsSection

data class TwoFaNewDeviceArgs(val origin: SettingsSection = SettingsSection.PersonalInfoSection) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(origin, flags)
    }

    class TwoFaNewDeviceArgsCreator : Parcelable.Creator<TwoFaNewDeviceArgs> {

        /**
         * The cast to SettingsSection throws if the parcel holds null in place of a written
         * origin.
         */
        override fun createFromParcel(source: Parcel): TwoFaNewDeviceArgs = TwoFaNewDeviceArgs(
            source.readParcelable<SettingsSection>(TwoFaNewDeviceArgs::class.java.classLoader) as SettingsSection
        )

        /**
         * Returns an array of nulls of the requested size, for example size 3 gives [null, null,
         * null].
         */
        override fun newArray(size: Int): Array<TwoFaNewDeviceArgs?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFaNewDeviceArgs> = TwoFaNewDeviceArgsCreator()
    }
}
