package app.ui.attrs

import android.content.ClipboardManager
import android.content.Context

/** Clipboard access for screens that copy codes. */
object ClipboardUtils {
    /** The system clipboard service of context, or null when the system offers none. */
    fun getClipboardManager(context: Context): ClipboardManager? =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    /** The peek height, in pixels, that opens a bottom sheet over the whole screen height. */
    fun getDialogHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
