/*
 * Wraps a ConfigNewsFeed that Jackson reads from the JSON key feed_mx.
 */
package br.com.miretec.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfigNewsSpanishList(@JsonProperty("feed_mx") val feed: ConfigNewsFeed)
