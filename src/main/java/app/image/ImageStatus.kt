package app.image

/** Load state of a chat image: the widget shows a spinner, the image, or the retry icon. */
enum class ImageStatus {
    LOADING,
    SUCCESS,
    ERROR
}
