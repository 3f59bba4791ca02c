package app.imagecode

/**
 * Request codes for taking an image with the camera or picking one from the gallery.
 *
 * @property code Returns actual Int code
 */

enum class ImageRequestCode(val code: Int) {

    /**
     * Codes must stay distinct so a returned result can be matched to camera or gallery.
     */
    CAMERA_IMAGE(19910),
    GALLERY_IMAGE(19920),
}
