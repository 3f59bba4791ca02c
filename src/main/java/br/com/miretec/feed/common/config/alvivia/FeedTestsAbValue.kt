/*
 * Holds a feed setup as JSON text, an empty object by default.
 */
package br.com.miretec.feed.common.config.alvivia

import androidx.annotation.Keep

@Keep
class FeedTestsAbValue(
    val feedSetupJson: String = "{}"
)
