package br.com.miretec.socialpostreport.data.remote.request

import com.squareup.moshi.JsonClass

/**
 * The body of a post report: the reason type the user picked.
 */
@JsonClass(generateAdapter = true)
data class PostReportRequest(
    val type: String
)
