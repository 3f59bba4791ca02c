/*
 * Search list sections, annotated for Moshi without a generated adapter.
 */
package search.experiment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SearchSection {
    AUTOCOMPLETE,
    HISTORY,
    INTENTION
}
