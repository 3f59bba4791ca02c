/*
 * Wraps a ConfigNewsFeed under key feed_pt, mapped for both Gson and Jackson.
 */
package br.com.miretec.core.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class ConfigNewsFeedList(@SerializedName("feed_pt") @JsonProperty("feed_pt") val feed: ConfigNewsFeed)
