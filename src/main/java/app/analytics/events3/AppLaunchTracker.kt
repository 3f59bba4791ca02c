/*
 * Builds an AppOpened event from the launch source, the login state, the APK size and the free and
 * total disk space, and sends it only to the FASTER provider.
 */
package app.analytics.events3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.device.apk.ApkSizeSource
import device.DeviceMetadataProvider
import app.analytics.events6.AppOpened

internal class AppLaunchTracker(
    private val analytics: AnalyticsTracker,
    private val apkMetadataProvider: ApkSizeSource,
    private val deviceMetadataProvider: DeviceMetadataProvider
) : AppLaunchListener {

    override fun trackAppOpened(fromPush: Boolean, deeplinkUrl: String?, isUserLoggedIn: Boolean) {
        // Push wins over a deeplink, so a push open that also carries a URL is still reported as
        // push.
        val openedBy = resolveDeeplinkSource(fromPush, deeplinkUrl)
        // The size and disk figures are queried again on every call.
        val apkSize = apkMetadataProvider.getApkSize()
        val freeDisk = deviceMetadataProvider.getFreeDiskSpace()
        val totalDisk = deviceMetadataProvider.getTotalDiskSpace()

        val event = AppOpened(
            openedBy = openedBy,
            deeplink = deeplinkUrl,
            isAuthenticated = isUserLoggedIn,
            freeDisk = freeDisk,
            totalDisk = totalDisk,
            appPackageSize = apkSize
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    /**
     * Returns by_user only when the open is not from a push and the URL is null. For example,
     * fromPush false with a URL gives deeplink.
     */
    private fun resolveDeeplinkSource(
        isFromPush: Boolean,
        deeplink: String?
    ) =
        if (isFromPush) "push"
        else if (deeplink != null) "deeplink" else "by_user"
}
