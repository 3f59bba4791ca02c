/*
 * Holds a single enabled flag, which is off unless set.
 */
package br.com.miretec.feed.common.config.alvivia

import androidx.annotation.Keep

@Keep
class FeedCardV2Value(
    val enabled: Boolean = false
)
