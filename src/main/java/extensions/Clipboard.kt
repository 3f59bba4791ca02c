package extensions

import android.content.ClipData
import app.ui.attrs.ClipboardUtils
import android.content.Context

/**
 * Puts the text on the system clipboard under the given label; does nothing when the clipboard
 * service is unavailable.
 */
fun Context.copyToClipboard(label: String, text: String) {
    ClipboardUtils.getClipboardManager(this)?.setPrimaryClip(ClipData.newPlainText(label, text))
}
