package deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a donation flow was opened from. The value is what goes into the donation page url
 * (accessPoint query parameter) and the checkout arguments.
 */
sealed class DeeplinkAccessPoint(val value: String) : Parcelable {

    /** Opened through a deep link; navigation then uses the deep-link path. */
    @Parcelize
    object DeepLink : DeeplinkAccessPoint("deeplink")

    /** Opened from the search banner. */
    @Parcelize
    object SearchBannerAction : DeeplinkAccessPoint("search_banner")

    /** Opened from the banner on the waiting screen. */
    @Parcelize
    object RenveTecAction : DeeplinkAccessPoint("waiting_banner")

    /** An access point named by the link itself (its accessPoint query parameter). */
    @Parcelize
    class CustomDonationAction(private val accessPoint: String) : DeeplinkAccessPoint(accessPoint)

    /** Access points of the in-app card actions (the action handlers name them as Source.X). */
    object Source {
        /** Opened from a donation card of a feed. */
        val DONATIONS: DeeplinkAccessPoint get() = CustomDonationAction("donations")
    }

    /** Used when nothing names the access point. */
    @Parcelize
    object DefaultAccessPointHolder : DeeplinkAccessPoint("default") {
        val DEFAULT: DeeplinkAccessPoint get() = this
    }
}
