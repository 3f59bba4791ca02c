/*
 * Bundles a web view's section type, title, url, immersive flag and cookies as a Parcelable, so
 * they can pass between Android components.
 */
package app.webview3

import android.os.Parcelable
import app.help5.HelpSection
import kotlinx.parcelize.Parcelize
import session.CookieData

@Parcelize
data class SimpleWebViewArgs(
    val webFragmentType: HelpSection,
    val title: String? = null,
    val url: String? = null,
    val isImmersive: Boolean,
    val cookies: List<CookieData>? = null
) : Parcelable {
    /**
     * Prints every property, cookies included.
     */
    override fun toString(): String {
        return "SimpleWebViewArgs(webFragmentType=$webFragmentType, title=$title, url=$url, isImmersive=$isImmersive, cookies=$cookies)"
    }
}
