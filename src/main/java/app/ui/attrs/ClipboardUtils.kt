package app.ui.attrs

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import br.com.miretec.R
import app.restaurant.menu.peekHeight
import extensions.copyToClipboard

/** Clipboard access for screens that copy codes. */
object ClipboardUtils {
    /** The system clipboard service of context, or null when the system offers none. */
    fun getClipboardManager(context: Context): ClipboardManager? =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    /** Puts text on the clipboard under label; does nothing when the system offers no clipboard. */
    fun copy(context: Context, label: String, text: String) {
        context.copyToClipboard(label, text)
    }

    /** The peek height, in pixels, that opens a bottom sheet over the whole screen height. */
    fun getDialogHeight(context: Context): Int = context.peekHeight()

    /** Shows the generic error message as a short toast. */
    fun show(context: Context) {
        Toast.makeText(context, R.string.nps_survey_error_message, Toast.LENGTH_SHORT).show()
    }
}
