/*
 * Lists the three phases of a gallery image load; GalleryPageState maps each one to its own
 * boolean stream.
 */
package chat.gallery

enum class LoadState {
    LOADING, SUCCESS, ERROR
}
