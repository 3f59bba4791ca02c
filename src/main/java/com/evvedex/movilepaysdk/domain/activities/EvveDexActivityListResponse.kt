/*
 * Gson-mapped, Serializable page of activity items, carrying the page number and whether more
 * pages follow.
 */
package com.evvedex.movilepaysdk.domain.activities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EvveDexActivityListResponse(
    @SerializedName("transactions") val transactions: List<EvveDexActivityItemResponse>,
    @SerializedName("hasMorePages") val hasMorePages: Boolean,
    @SerializedName("page") val page: Int,
) : Serializable
