/*
 * Holds one pending WebView file-chooser callback and answers it once, with the picked file or,
 * when cancelled with reset, an empty array.
 */
package app.webdownload

import android.net.Uri
import android.webkit.ValueCallback

class FileChooserCallback {
    private var callback: ValueCallback<Array<Uri>>? = null

    fun setCallback(callback: ValueCallback<Array<Uri>>?) {
        this.callback = callback
    }

    fun cancel(reset: Boolean) {
        callback?.let {
            if (reset) it.onReceiveValue(emptyArray())
            callback = null
        }
    }

    fun onFileSelected(uri: Uri?) {
        val files = uri?.run { arrayOf(this) } ?: emptyArray()
        callback?.also {
            it.onReceiveValue(files)
        }?.also {
            // Clearing after delivery stops a later cancel from answering again.
            cancel(false)
        }
    }

}
