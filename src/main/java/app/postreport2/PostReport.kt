/*
 * A report's category with its title, short and long texts.
 */
package app.postreport2

data class PostReport(
    val type: PostReportType,
    val title: String,
    val shortDescription: String,
    val longDescription: String
)
