/*
 * Implements DeviceInfo by reading Settings.Secure.ANDROID_ID once, at construction, through the
 * given context's content resolver.
 */
package br.com.miretec.core.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class AppDeviceInfo(context: Context) : DeviceInfo {

    @SuppressLint("HardwareIds")
    override val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
