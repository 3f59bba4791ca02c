/*
 * Reads the network operator name only when READ_PHONE_STATE is granted, using the shared
 * permission check. A denied permission is logged as a warning and a failed lookup as an error,
 * and both cases return null.
 */
package com.drabeza.faster.sdk.extensions

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.drabeza.faster.sdk.util.Log

/**
 * @return This device's carrier name or <code>null</code> if not available.
 */
@SuppressLint("MissingPermission")
internal fun getCarrier(context: Context): String? {
  var carrier: String? = null

  if (checkPermission(context, permission.READ_PHONE_STATE)) {
    try {
      val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      carrier = telephonyManager.networkOperatorName
    } catch (e: Exception) {
      Log.error("Could not recovery network operator name")
      e.printStackTrace()
    }

  } else {
    Log.warn("""
            |Application does not have permission ${permission.READ_PHONE_STATE}
            |to access network operator name
        """.trimMargin())
  }
  // Null when the permission is missing or the lookup threw.
  return carrier
}
