/*
 * Wraps Google Play Services calls for installing an updated TLS provider and for reading the
 * advertising id. Both calls first run the availability check at the bottom of the file, and both
 * catch any Exception and log it instead of passing it on.
 */
package com.drabeza.faster.sdk.extensions

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.drabeza.faster.sdk.util.Log

/**
 * Install tls support via Google Play Services for devices where SDK < 22. This method will do nothing
 * where Google Play Services were not found.
 */
fun installTlsSupportIfNeeded(context: Context) {
  // LOLLIPOP_MR1 is API 22, so the provider install is attempted only on API 21 and below.
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
    try {
      if (isGooglePlayServicesAvailable(context)) {
        ProviderInstaller.installIfNeeded(context)
      }
    } catch (e: Exception) {
      // The exception itself is not logged, and the caller carries on without the updated
      // provider.
      Log.error("Error while trying to install tls support via Google Play Services.")
    }
  }
}

fun advertisingId(context: Context): String? {
  // Stays null when Play Services is unavailable, when the returned info is null, or when the
  // lookup throws.
  var advertisingId: String? = null

  try {
    if (isGooglePlayServicesAvailable(context)) {
      val advertisingInfoAdapter = AdvertisingIdClient.getAdvertisingIdInfo(context)

      if (advertisingInfoAdapter != null) {
        advertisingId = advertisingInfoAdapter.id
      }
    }
  } catch (e: Exception) {
    Log.error("Error while trying to get device advertising id")
  }
  return advertisingId
}


fun isGooglePlayServicesAvailable(context: Context): Boolean {
  val playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
  // Any status other than SUCCESS, such as a missing or outdated install, counts as unavailable.
  return playServicesStatus == ConnectionResult.SUCCESS
}
