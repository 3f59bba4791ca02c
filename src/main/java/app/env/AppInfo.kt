/*
 * Supplies the device's OS release string and the app's version name read through packageInfo.
 */
package app.env

import android.content.Context
import android.os.Build
import com.drabeza.faster.sdk.extensions.packageInfo

object AppInfo {
    val osVersion: String = Build.VERSION.RELEASE

    fun getAppVersion(context: Context): String {
        return packageInfo(context).versionName
    }
}
