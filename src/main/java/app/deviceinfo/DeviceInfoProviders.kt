package app.deviceinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.drabeza.faster.sdk.extensions.androidId
import com.drabeza.faster.sdk.extensions.getCarrier
import com.drabeza.faster.sdk.extensions.systemLanguage
import com.drabeza.faster.sdk.extensions.systemTimezone
import java.util.UUID

/**
 * Device facts the analytics SDK reports, read through the SDK's platform helpers.
 */
object VendorIdProvider {
    /** The ANDROID_ID of this device, or null when the platform has none. */
    fun vendorId(context: Context): String? = androidId(context)

    /** A fresh random id, used when no advertising id is available. */
    fun randomId(): String = UUID.randomUUID().toString()
}

object AdvertisingIdProvider {
    /** The Google advertising id, or null when Play services can't give one. */
    fun advertisingId(context: Context): String? = com.drabeza.faster.sdk.extensions.advertisingId(context)
}

object PackageInfoProvider {
    fun packageInfo(context: Context): PackageInfo = com.drabeza.faster.sdk.extensions.packageInfo(context)

    /** The app's version code as text. */
    @Suppress("DEPRECATION")
    fun versionCode(context: Context): String {
        val info = packageInfo(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString() else info.versionCode.toString()
    }
}

object TimezoneProvider {
    /** The device's timezone as a GMT offset, e.g. "GMT-03:00". */
    fun timezone(context: Context): String = systemTimezone()
}

/** The device's language and country, e.g. "pt-BR". */
fun currentLanguage(): String = systemLanguage()

/** The network operator of the SIM, or null when unknown. */
fun currentCarrier(context: Context): String? = getCarrier(context)
