/*
 * Speaks a text through accessibility services by sending an announcement event, but only when
 * accessibility is enabled; if the system service is missing or is not an AccessibilityManager,
 * nothing is sent.
 */
package app.accessibility2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

fun announce(context: Context, text: String) {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    if (accessibilityManager?.isEnabled == true) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
            this.text.add(text)
            contentDescription = null
        }
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
