/*
 * Media kinds. generateAdapter = false tells Moshi codegen not to create an adapter for this enum.
 */
package discovery.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MediaKind {
    ANIMATION,
    IMAGE
}
