package app.appinfo

import android.content.Context
import android.provider.Settings
import app.version.AppVersionInfo
import appinfo.AppInfoProvider
import br.com.miretec.webservice.WEB_SERVICE_URL_PROD
import comeya.android.R

/**
 * What the running app knows about itself, from the build ([AppVersionInfo]), the context and its
 * resources. Every base URL is the web service's, pointed elsewhere by [ServerUrlSetting]; the code
 * names no other host for the alternate, auxiliary, supplementary and additional ones.
 */
class AppInfoProviderImpl(
    private val context: Context,
    private val buildConfig: AppVersionInfo
) : AppInfoProvider {

    @Volatile
    private var deviceId: String? = null

    /**
     * Reads the device id from the system settings; later calls keep the first value read.
     */
    override fun load() {
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }
    }

    override fun isDebug(): Boolean = buildConfig.isDebug

    override fun platform(): String = PLATFORM

    override fun platformName(): String = PLATFORM

    override fun getAppPackageName(): String = context.packageName

    override fun getDeviceId(): String {
        load()
        return deviceId.orEmpty()
    }

    override fun getAppVersion(): String = buildConfig.versionName

    override fun appVersion(): String = buildConfig.versionName

    override fun getVersion(): String = buildConfig.versionName

    override fun getVersionName(): String = buildConfig.versionName

    override fun getVersionCode(): String = buildConfig.versionCode.toString()

    override fun buildNumber(): String = buildConfig.versionCode.toString()

    override fun getAccessKey(): String = context.getString(R.string.web_service_access_key)

    override fun getSecretKey(): String = context.getString(R.string.web_service_secret_key)

    override fun defaultBaseUrl(): String = ServerUrlSetting.apply(WEB_SERVICE_URL_PROD)

    override fun mainBaseUrl(): String = defaultBaseUrl()

    override fun alternateBaseUrl(): String = defaultBaseUrl()

    override fun auxiliaryBaseUrl(): String = defaultBaseUrl()

    override fun supplementaryBaseUrl(): String = defaultBaseUrl()

    override fun additionalBaseUrl(): String = defaultBaseUrl()

    private companion object {
        const val PLATFORM = "Android"
    }
}
