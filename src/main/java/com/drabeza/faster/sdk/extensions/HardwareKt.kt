package com.drabeza.faster.sdk.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * @return The device's Android id or null if not available.
 */
@SuppressLint("HardwareIds")
fun androidId(context: Context) = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
