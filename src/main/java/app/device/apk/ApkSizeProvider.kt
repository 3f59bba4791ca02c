/*
 * Returns the size in bytes of the installed APK at publicSourceDir. It returns null when
 * DeviceInfoPolicy says not to collect or when any lookup step throws.
 */
package app.device.apk

import android.app.Application
import device.info2.DeviceInfoPolicy
import java.io.File

/**
 * Reports the size of the installed APK file when the device info policy allows it.
 */
class ApkSizeProvider(
    private val application: Application,
    private val deviceInfoConfigService: DeviceInfoPolicy
) : ApkSizeSource {

    override fun getApkSize(): Long? {
        return if (deviceInfoConfigService.shouldCollect()) {
            try {
                val packageInfo = application.packageManager.getApplicationInfo(
                    application.packageName,
                    0
                )
                val apkPath = packageInfo.publicSourceDir
                // File.length returns 0 rather than throwing when the file is missing or
                // unreadable.
                File(apkPath).length()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
}
