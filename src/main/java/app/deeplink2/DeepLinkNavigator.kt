/*
 * Contract for acting on a deep-link string, plus access-point labels.
 */
package app.deeplink2

interface DeepLinkNavigator {
    enum class AccessPoint2(val accessPoint: String) {
        DEEP_LINK("Deeplink"), USER_AREA("UserArea")
    }

    fun navigate(deepLink: String)
}
