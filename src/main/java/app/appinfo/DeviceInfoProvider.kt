/*
 * Assembles device, app-version, flavor and debug details for the app-info contract. Most values
 * are live reads from the Android Build constants, the injected build, flavor and debug configs,
 * or the name provider. The two version strings are derived lazily from the version name and then
 * kept. The text description finds the running platform's codename by reflecting over the fields
 * of the platform version-code class.
 */
package app.appinfo

import android.content.Context
import android.os.Build
import app.debug.DebugConfig
import app.deviceinfo.AppInfoProvider
import app.version.AppVersionInfo
import config.flavor.FlavorConfig
import text.TextUtils2

class DeviceInfoProvider(private val context: Context,
                         private val debugConfig: DebugConfig,
                         private val babel: FlavorConfig,
                         private val buildConfig: AppVersionInfo,
                         private val appNameProvider: AppNameProvider) : AppInfoProvider {

    override val deviceDescription: String
        get() = getDescription()

    /**
     * Manufacturer and model are joined by two spaces before the whole string goes through the
     * special-character strip.
     */
    override val deviceModel: String
        get() = TextUtils2.stripSpecialChars("${Build.MANUFACTURER}  ${Build.MODEL}")

    /**
     * The elvis falls back to an empty string so the non-null contract holds if the platform gives
     * no release value.
     */
    override val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    override val platformName: String
        get() = "Android"

    override val platformCode: String
        get() = "M"

    override val versionCodeText: String
        get() = buildConfig.versionCode.toString()

    override val versionFullValue: String
        get() = versionFull

    override val versionBaseValue: String
        get() = versionBase

    override val appName: String
        get() = appNameProvider.value

    override val isBuildRelease: Boolean
        get() = !buildConfig.isDebug

    override val buildVariant: String
        get() = debugConfig.buildVariant

    override val babelId: String
        get() = babel.countryCode

    override val babelVersion: String
        get() = babel.languageCode

    override val babelSecondary: String
        get() = babel.brandName

    override val debugMode: String
        get() = debugConfig.debugMode

    override val debugToken: String
        get() = debugConfig.debugToken

    override val debugFlavor: String
        get() = debugConfig.debugFlavor

    override val debugSecondary: String
        get() = debugConfig.debugSecondary

    override val debugEndpoint: String
        get() = debugConfig.debugEndpoint

    override val debugHost: String
        get() = debugConfig.debugHost

    override val debugFlag: String
        get() = debugConfig.debugFlag

    /**
     * Keeps only the text before the first hyphen: "9.174.0-beta" yields "9.174.0", and a name
     * with no hyphen comes back whole; the lazy delegate computes it once per instance.
     */
    private val versionBase by lazy { buildConfig.versionName.split("-")[0] }

    private val versionFull by lazy { buildConfig.versionName }

    override val packageName: String
        get() = context.packageName

    /**
     * Produces text like "Android 13 : TIRAMISU : sdk=33", adding one codename segment for each
     * version-code field whose value equals the running SDK level, so it has none when nothing
     * matches and more than one when several fields share that value.
     */
    private fun getDescription(): String {
        val sb = StringBuilder()

        "Android ${Build.VERSION.RELEASE}".also { sb.append(it) }

        var fieldValue: Int

        val fields = Build.VERSION_CODES::class.java.fields
        fields.forEach {
            val fieldName = it.name

            // Resetting to -1 before each read means a field that throws cannot match, because the
            // running SDK level is always positive.
            fieldValue = -1

            try {
                // The fields are static, so the object passed to getInt is ignored; an access or
                // type failure is swallowed and the field is skipped.
                fieldValue = it.getInt(Any())
            } catch (ex: IllegalArgumentException) {
            } catch (ex: IllegalAccessException) {
            } catch (ex: NullPointerException) {
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                sb.append(" : ")
                sb.append(fieldName)
                sb.append(" : ")
                sb.append("sdk=")
                sb.append(fieldValue)
            }
        }

        return sb.toString()
    }
}
