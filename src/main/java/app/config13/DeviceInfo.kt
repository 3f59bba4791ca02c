/*
 * Reads manufacturer, model and OS release from android.os.Build on every access.
 */
package app.config13

import android.os.Build

object DeviceInfo {

    val manufacturer: String
        get() = Build.MANUFACTURER

    val model: String
        get() = Build.MODEL

    val osVersion: String
        get() = Build.VERSION.RELEASE
}
