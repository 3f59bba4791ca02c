/*
 * Holds one Gson instance that code across the package shares.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.Gson

internal object GsonHolder {
  val gson = Gson()
}
