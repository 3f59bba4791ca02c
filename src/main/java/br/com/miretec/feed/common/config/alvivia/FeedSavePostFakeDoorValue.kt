/*
 * Holds a single enabled flag, which is off unless set.
 */
package br.com.miretec.feed.common.config.alvivia

import androidx.annotation.Keep

@Keep
class FeedSavePostFakeDoorValue(
    val enabled: Boolean = false
)
