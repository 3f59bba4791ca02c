/*
 * One report type entry; Moshi codegen parses it, requiring all four strings.
 */
package br.com.miretec.socialpostreport.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostReportResponse(
    val type: String,
    val title: String,
    val shortDescription: String,
    val longDescription: String
)
