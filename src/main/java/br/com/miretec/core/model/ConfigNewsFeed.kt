/*
 * Jackson model whose news list is read from the JSON key feedItemList.
 */
package br.com.miretec.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfigNewsFeed(@JsonProperty("feedItemList") val news: List<News>)
