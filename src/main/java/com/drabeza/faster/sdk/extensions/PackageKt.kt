package com.drabeza.faster.sdk.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.drabeza.faster.sdk.util.Log

/**
 * @return The [PackageInfo] for the running application.
 */
internal fun packageInfo(context: Context): PackageInfo {
  val packageName = context.packageName
  try {
    return context.packageManager.getPackageInfo(packageName, 0)
  } catch (e: Exception) {
    // Logs the package name for diagnosis, then rethrows so callers still see the failure.
    Log.error("Could not recovery package info using package name " + packageName)
    throw e
  }
}

/**
 * @return The [ApplicationInfo] for the running application.
 */
@Suppress("DEPRECATION")
internal fun applicationInfo(context: Context): ApplicationInfo {
  val packageName = context.packageName
  try {
    // GET_META_DATA is required; without it metaData is null and metadata() always returns null.
    return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
  } catch (e: Exception) {
    Log.error("Could not recovery application info using package name " + packageName)
    throw e
  }
}

/**
 * @return The SDK metadata for given [key].
 *
 * @param key The metadata key to use in search operation.
 */
@Suppress("unused")
internal fun metadata(context: Context, key: String): String? {
  val appInfo = applicationInfo(context)
  val bundle = appInfo.metaData
  // Keys are namespaced, e.g. key "token" reads "com.drabeza.faster.sdk.token"; returns null when
  // the bundle or entry is absent.
  return bundle?.getString("com.drabeza.faster.sdk." + key, null)
}
