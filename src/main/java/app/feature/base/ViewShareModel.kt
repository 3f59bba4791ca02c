/*
 * Holds what a share view reports; accessPoint may be null.
 */
package app.feature.base

data class ViewShareModel(
    val model: String,
    val id: String,
    val accessPoint: String?
)
