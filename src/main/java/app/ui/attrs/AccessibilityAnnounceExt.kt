package app.ui.attrs

import android.view.View
import android.widget.TextView

/**
 * Announces what the view shows now: a text view's text, otherwise its content description.
 */
fun View.announceForAccessibility() {
    val announcement = (this as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: contentDescription
    if (!announcement.isNullOrEmpty()) {
        announceForAccessibility(announcement)
    }
}
