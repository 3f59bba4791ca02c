/*
 * Models an image value as empty, absent, or a fixed string.
 */
package app.imageload

sealed class ImageSource {
    object Empty : ImageSource()
    object Absent : ImageSource()
    data class Fixed(val value: String) : ImageSource()
}
