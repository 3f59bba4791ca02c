package br.com.miretec.address.data.datasource

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathwayTypesResponse(
    val list: List<PathwayTypeResponse>
)
