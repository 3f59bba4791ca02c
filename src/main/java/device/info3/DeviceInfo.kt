/*
 * Reports device storage, model, manufacturer and OS version for the AuthenticationFlow contract.
 * Storage sizes come from StatFs on the system root directory, and the other values come from
 * Build. Both storage getters ask the DeviceInfoPolicy first and return null when it declines or
 * when anything throws, so callers must handle null.
 */
package device.info3

import android.os.Build
import android.os.Environment
import android.os.StatFs
import device.info2.DeviceInfoPolicy
import java.util.Locale

class DeviceInfo(
    private val deviceInfoConfigService: DeviceInfoPolicy,
) : AuthenticationFlow {

    override fun getTotalStorage(): Long? =
        try {
            if (deviceInfoConfigService.shouldCollect()) {
                // Total bytes are block count times block size, e.g. 1,000,000 blocks of 4096
                // bytes gives 4,096,000,000.
                StatFs(Environment.getRootDirectory().absolutePath).let { stat ->
                    stat.blockCountLong * stat.blockSizeLong
                }
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }

    /**
     * Prefixes the capitalised manufacturer unless the model already contains it, ignoring case:
     * model "X100" with manufacturer "acme" gives "Acme X100", while model "Acme X100" stays as
     * is.
     */
    override fun getDeviceName(): String =
        Build.MODEL.let { model ->
            val manufacturer = getManufacturer()
            val locale = Locale.ROOT

            // Model and manufacturer are both lowercased with Locale.ROOT, so the match does not
            // depend on locale-specific casing rules.
            if (!model.lowercase(Locale.ROOT).contains(manufacturer.lowercase(locale))) {
                "$manufacturer $model"
            } else {
                model
            }
        }

    override fun getAvailableStorage(): Long? =
        try {
            if (deviceInfoConfigService.shouldCollect()) {
                // Same path as the total, but counts only the available blocks.
                StatFs(Environment.getRootDirectory().absolutePath).let { stat ->
                    stat.availableBlocksLong * stat.blockSizeLong
                }
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }

    override fun getModel() = Build.MODEL

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getManufacturer(): String =
        Build.MANUFACTURER.let { manufacturer ->
            if (manufacturer.isNotEmpty()) {
                // Only the first character is title-cased, so "acme" becomes "Acme"; an empty
                // value is returned unchanged.
                manufacturer[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() }
                    .let { firstLetter ->
                        "$firstLetter${manufacturer.substring(1)}"
                    }
            } else {
                manufacturer
            }
        }
}
