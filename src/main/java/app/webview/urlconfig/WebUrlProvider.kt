/*
 * Contract for six web page addresses, each returned as a non-null string.
 */
package app.webview.urlconfig

interface WebUrlProvider {
    fun getRestaurantUrl(): String

    fun getTermsOfUseUrl(): String

    fun getPrivacyPolicyUrl(): String

    fun getRiderUrl(): String

    fun getBoxLandingPageUrl(): String

    fun getDroneLandingPageUrl(): String
}
