/*
 * Delivers a share URL, a flag telling whether it was updated, and an optional message.
 */
package app.mellara.callbacks

interface ShareUrlCallback {
    fun callbackIxnoZaUrlCreation(shareUrl: String, isUpdated: Boolean, message: String? = null)
}
