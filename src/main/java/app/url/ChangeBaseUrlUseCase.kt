package app.url

import android.content.Context
import app.ids.PreferenceKey

/**
 * Stores the base URLs a deep link asks for as the debug overrides that AppConfigImpl reads
 * (outside release builds). A null URL leaves that endpoint's current override as it is.
 */
class ChangeBaseUrlUseCase(context: Context) {

    private val preferences =
        context.getSharedPreferences(PreferenceKey.DEBUG_CONFIG.value, Context.MODE_PRIVATE)

    fun changeBaseUrl(
        marketplaceUrl: String?,
        wsLojaUrl: String?,
        officeUrl: String?,
        paymentUrl: String?
    ) {
        preferences.edit().apply {
            marketplaceUrl?.let { putString(KEY_MARKETPLACE_BASE_URL, it) }
            wsLojaUrl?.let { putString(KEY_BASE_URL, it) }
            officeUrl?.let { putString(KEY_ENTERPRISE_WEB_SERVICE_URL, it) }
            paymentUrl?.let { putString(KEY_PAYMENT_WEB_SERVICE_URL, it) }
        }.apply()
    }

    private companion object {
        // The keys AppConfigImpl reads its overrides under.
        const val KEY_BASE_URL = "KEY_BASE_URL"
        const val KEY_MARKETPLACE_BASE_URL = "KEY_MARKETPLACE_BASE_URL"
        const val KEY_PAYMENT_WEB_SERVICE_URL = "KEY_PAYMENT_WEB_SERVICE_URL"
        const val KEY_ENTERPRISE_WEB_SERVICE_URL = "KEY_ENTERPRISE_WEB_SERVICE_URL"
    }
}
