/*
 * Maps a Boolean to the "TRUE" or "FALSE" text that analytics parameters use.
 */
package com.normemex.android.core.analytics.event.param

object BooleanParam {

  const val TRUE: String = "TRUE"
  const val FALSE: String = "FALSE"

  fun from(booleanValue: Boolean): String {
    return if (booleanValue) TRUE else FALSE
  }
}
