package com.drabeza.faster.sdk.extensions

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.UserManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Utility for recover system's current time in millis.
 */
fun systemCurrentTime(): Long = System.currentTimeMillis()

/**
 * Utility for recover system's current date.
 */
fun systemCurrentDate(): Date {
    // Equivalent to the current instant; the calendar's timezone does not change the returned
    // Date.
    return Calendar.getInstance().getTime()
}

/**
 * @return This device's timezone as a GMT offset.
 */
internal fun systemTimezone(): String =
        SimpleDateFormat("ZZZZ", Locale.getDefault()).format(System.currentTimeMillis())

/**
 * @return This device's locale.
 */
internal fun systemLocale(): Locale = Locale.getDefault()

/**
 * @return This device's language and country.
 */
internal fun systemLanguage() = "${systemLocale().language}-${systemLocale().country}"

/**
 * Checks if app was granted with specific [permission].
 *
 * @param permission The permission to be checked.
 * @return `true` if app is already authorized, `false` otherwise.
 */
internal fun checkPermission(context: Context, permission: String): Boolean {
  val selfPermission: Int

  // Before API 23 checkSelfPermission is unavailable; checkCallingOrSelfPermission also grants
  // when an IPC caller holds the permission.
  selfPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    context.checkSelfPermission(permission)
  } else {
    context.checkCallingOrSelfPermission(permission)
  }

  return selfPermission == PackageManager.PERMISSION_GRANTED

}

/**
 *  @return True if the user is not allowed to modify accounts, false otherwise.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
internal fun isOnRestrictedMode(context: Context): Boolean {
    // userRestrictions requires API 18; callers must check the version before calling.
    val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager

    // A missing restriction defaults to false, meaning not restricted.
    return userManager.userRestrictions.getBoolean(UserManager.DISALLOW_MODIFY_ACCOUNTS, false)
}
