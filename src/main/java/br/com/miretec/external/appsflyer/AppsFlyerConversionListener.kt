/*
 * Turns AppsFlyer install and app open attribution data into a deep link pushed into the supplied
 * LiveData. Both success callbacks share the same handling, and attribution failures are ignored.
 * A link is published only when the data marks a first launch. postValue lets these callbacks
 * update the LiveData from a background thread.
 */
package br.com.miretec.external.appsflyer

import android.arch.lifecycle.MutableLiveData

class AppsFlyerConversionListener(private val deepLinkLiveData: MutableLiveData<String?>) :
    com.appsflyer.AppsFlyerConversionListener {
    companion object {
        private const val FIRST_LAUNCH_PARAM = "is_first_launch"
        private const val DEEP_LINK_PARAM = "af_dp"
        private const val LINK_PARAM = "link"
    }

    override fun onInstallConversionDataLoaded(installConversionData: MutableMap<String, String>?) {
        handleDeepLink(installConversionData)
    }

    override fun onInstallConversionFailure(p0: String?) {
        /* no-op */
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
        handleDeepLink(conversionData)
    }

    override fun onAttributionFailure(p0: String?) {
        /* no-op */
    }

    private fun handleDeepLink(conversionData: MutableMap<String, String>?) {
        if (conversionData.isFirstLaunch()) {
            // Prefer the deep link parameter, falling back to the plain link
            val deepLink = conversionData?.get(DEEP_LINK_PARAM) ?: conversionData?.get(LINK_PARAM) ?: ""
            // When neither key is present this posts an empty string, not null.
            deepLinkLiveData.postValue(deepLink)
        }
    }

    /**
     * A missing map or key counts as false; "true" matches in any letter case.
     */
    private fun MutableMap<String, String>?.isFirstLaunch() = this?.get(FIRST_LAUNCH_PARAM)?.toBoolean() ?: false
}
