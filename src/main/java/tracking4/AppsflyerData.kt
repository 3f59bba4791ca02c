/*
 * Moshi-annotated, Serializable holder that maps the JSON keys c, is_retargeting, pid and isPush
 * to string properties.
 */
package tracking4

import com.squareup.moshi.Json
import java.io.Serializable

data class AppsflyerData(
    @field:Json(name = "c")
    val campaign: String,

    @field:Json(name = "is_retargeting")
    val retargeting: String,

    @field:Json(name = "pid")
    val pid: String,

    @field:Json(name = "isPush")
    val push: String
) : Serializable
