/*
 * Lists the user profile actions as parcelable singletons that can be put in a Bundle or Intent
 * extra. Because the class is sealed, a when over these actions can be exhaustive without an else
 * branch. Each one overrides toString with a fixed key instead of the class name; for example,
 * Default gives "default" and ProfileInfoAction gives "profileInfo".
 */
package payment.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UserProfileAction : Parcelable {

    companion object

    @Parcelize
    object ProfileInfoAction : UserProfileAction() {

        override fun toString(): String {
            return "profileInfo"
        }
    }

    @Parcelize
    object RalneVanAction : UserProfileAction() {

        override fun toString(): String {
            return "ralneVan"
        }
    }

    @Parcelize
    object DeeplinkAction : UserProfileAction() {

        override fun toString(): String {
            return "deeplink"
        }
    }

    @Parcelize
    object Default : UserProfileAction() {

        override fun toString(): String {
            return "default"
        }
    }

    @Parcelize
    object Editor : UserProfileAction() {

        override fun toString(): String {
            return "editor"
        }
    }

    @Parcelize
    object Unknown : UserProfileAction() {

        override fun toString(): String {
            return "unknown"
        }
    }
}
