/*
 * Lists the actions the gallery page sends to GalleryPageViewModel: a request to load an image,
 * and the two outcomes of that load. LoadImage and ImageLoadingError compare by their wrapped
 * AuthImageUrl, and ImageLoaded is a single object.
 */
package chat.gallery

sealed class ViewAction {

    /**
     * The view model reads imageUrl through getImageUrl and posts it to loadedImage.
     */
    class LoadImage(private val imageUrl: AuthImageUrl) : ViewAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadImage) return false

            if (imageUrl != other.imageUrl) return false

            return true
        }

        fun getImageUrl(): AuthImageUrl = imageUrl

        override fun hashCode(): Int {
            return imageUrl.hashCode()
        }

        override fun toString(): String {
            return "LoadImageAction(imageUrl=$imageUrl)"
        }
    }

    /**
     * The view model switches on the type alone and moves to ERROR without reading the wrapped
     * URL.
     */
    class ImageLoadingError(private val imageUrl: AuthImageUrl) : ViewAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageLoadingError) return false

            if (imageUrl != other.imageUrl) return false

            return true
        }

        override fun hashCode(): Int {
            return imageUrl.hashCode()
        }

        override fun toString(): String {
            return "ImageLoadingErrorAction(imageUrl=$imageUrl)"
        }
    }

    /**
     * A single shared instance, so every ImageLoaded is the same object and equality is identity.
     */
    object ImageLoaded : ViewAction()

}
