package app.splash

import android.os.Parcel
import android.os.Parcelable

/**
 * Splash screen arguments
 * @property showCatalogFromDeepLink Flag to indicate whether the catalog should be shown from a deep link
 */
data class LanviToSplashScreenArgs(val showCatalogFromDeepLink: Boolean = true) : Parcelable {
    /**
     * Quick commerce splash screen arg creator
     */
    class SplashScreenArgsCreator : Parcelable.Creator<LanviToSplashScreenArgs> {
        /**
         * Reads back the single int written by writeToParcel, where any non-zero value means true.
         */
        override fun createFromParcel(input: Parcel): LanviToSplashScreenArgs = LanviToSplashScreenArgs(
            input.readInt() != 0
        )
        override fun newArray(size: Int): Array<LanviToSplashScreenArgs?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(stream: Parcel, flag: Int) {
        // The Boolean is stored as an int (1 or 0) so it can be read with readInt.
        stream.writeInt(if (showCatalogFromDeepLink) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanviToSplashScreenArgs> = SplashScreenArgsCreator()
    }
}
