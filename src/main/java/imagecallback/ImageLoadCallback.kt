package imagecallback

/** Told once how an image load ended. */
interface ImageLoadCallback {
    fun onSuccess()

    fun onError()
}
