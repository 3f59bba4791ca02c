/*
 * Receives AppsFlyer conversion and app-open attribution data and, on a first launch only, posts
 * the deep link it carries to the LiveData passed in by init. The failure callbacks do nothing, so
 * nothing is posted for them.
 */
package appsflyer

import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerConversionListener

internal class DeferredDeepLinkListener(
    private val deferredDeepLinkLiveData: MutableLiveData<String>
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) =
        dispatchDeepLink(conversionData)

    override fun onConversionDataFail(p0: String?) {}

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) =
        dispatchDeepLink(attributionData)

    override fun onAttributionFailure(p0: String?) {}

    private fun dispatchDeepLink(data: Map<String, Any>?) {
        val isFirstLaunch = isFirstLaunch(data)
        // is_first_launch must read as "true" in any case through toBoolean; null data or a
        // missing flag counts as false. af_dp wins over link, and when both are absent an empty
        // string is still posted.
        if (data != null && isFirstLaunch) {
            val deepLink = (data[DEEP_LINK_KEY] ?: data[LINK_KEY])?.toString().orEmpty()

            deferredDeepLinkLiveData.postValue(appendMgmCode(deepLink, data))
        }
    }

    // A referred-inapp-dialog link without mgm_code gets the mgm_code value from the attribution data appended
    private fun appendMgmCode(deepLink: String, data: Map<String, Any>): String {
        return if (deepLink.contains(REFERRED_INAPP_DIALOG) && !deepLink.contains(MGM_CODE_KEY)) {
            "$deepLink?mgm_code=${data["mgm_code"]}"
        } else {
            deepLink
        }
    }

    private fun isFirstLaunch(data: Map<String, Any>?) = data?.get(FIRST_LAUNCH_KEY)?.toString()?.toBoolean() ?: false

    companion object {
        internal const val DEEP_LINK_KEY = "af_dp"
        private const val LINK_KEY = "link"
        private const val FIRST_LAUNCH_KEY = "is_first_launch"
        private const val REFERRED_INAPP_DIALOG = "referred-inapp-dialog"
        private const val MGM_CODE_KEY = "mgm_code"
    }
}
