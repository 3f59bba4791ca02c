/*
 * Lists, as a sealed parcelable hierarchy, the two singleton entry points; each toString returns a
 * fixed lowercase label.
 */
package payment.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EntryPoint: Parcelable {
    @Parcelize object ProfileInfo : EntryPoint() {
        override fun toString(): String = "profileInfo"
    }
    @Parcelize object Deeplink : EntryPoint() {
        override fun toString(): String = "deeplink"
    }
}
