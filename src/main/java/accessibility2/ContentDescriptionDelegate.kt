/*
 * Accessibility delegate that keeps the default node setup and adds a focus action labelled with
 * the given content string.
 */
package accessibility2

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

class ContentDescriptionDelegate(
    private val content: String
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The super call runs first, so the added action extends the node's default state.
        super.onInitializeAccessibilityNodeInfo(host, info)

        val contentAction = AccessibilityActionCompat(
            AccessibilityNodeInfoCompat.ACTION_FOCUS
            , content
        )

        info.addAction(contentAction)
    }
}
