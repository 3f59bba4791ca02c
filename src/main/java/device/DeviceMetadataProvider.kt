package device

import android.os.Build
import android.os.Environment
import android.os.StatFs

/**
 * The device's identity (android.os.Build) and the space of its internal data partition, for the
 * app-opened event (AppLaunchTracker) and the network request events (NewRelicNetworkLogger).
 */
class DeviceMetadataProvider {

    /** The industrial design name of the device (Build.DEVICE). */
    val device: String get() = Build.DEVICE

    val manufacturer: String get() = Build.MANUFACTURER

    val model: String get() = Build.MODEL

    /** The user-visible Android version, e.g. "13" or "8.1.0" (Build.VERSION.RELEASE). */
    val osVersion: String get() = Build.VERSION.RELEASE

    /** Bytes available to the app on the data partition, read on each call. */
    fun getFreeDiskSpace(): Long = dataPartition().availableBytes

    /** Size in bytes of the data partition, read on each call. */
    fun getTotalDiskSpace(): Long = dataPartition().totalBytes

    private fun dataPartition(): StatFs = StatFs(Environment.getDataDirectory().path)
}
