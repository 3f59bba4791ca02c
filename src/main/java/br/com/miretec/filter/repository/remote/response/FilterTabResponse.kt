/*
 * Models one filter tab with a required id and name and nullable filterGroups.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterTabResponse(
    val id: String,
    val name: String,
    val filterGroups: List<FilterGroupResponse>?
)
