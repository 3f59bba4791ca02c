/*
 * Extension functions on Context read accessibility and display settings, and extension functions
 * on View change how a view is reported to accessibility services. The Context checks go through
 * accessibilityManager() or Settings and return false when the manager is missing or a setting
 * can't be read. Several View helpers install a delegate on the view, and each install replaces
 * the one set before it. So calling setClassNameAsButton and then addAccessibilityAction on the
 * same view keeps only the action, and the Button class name is lost.
 */
package accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.addAccessibilityAction(action: String) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            // Runs whenever a service builds this view's node: the default node info is filled in
            // first, then a click action is added whose spoken label is the given text.
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    action
                ))
            }
        })
}

/**
 * Returns true only when both the animator duration scale and the transition animation scale read
 * exactly 0f. If either setting is missing or can't be read, the exception gives false.
 */
fun Context.isAnimationOn() = try {
    Settings.Global.getFloat(
        contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE
    ) == 0f && Settings.Global.getFloat(
        contentResolver,
        Settings.Global.TRANSITION_ANIMATION_SCALE
    ) == 0f
} catch (e: Exception) {
    false
}

fun Context.isScreenReaderOn(): Boolean {
    val manager = accessibilityManager()
    // True when at least one enabled service gives spoken feedback. No manager means false.
    return if (manager != null) {
        manager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        ).isNotEmpty()
    } else {
        false
    }
}

/**
 * Lets a caller change the node freely. The block receives the info after the default fill, so
 * what it writes overrides the defaults.
 */
fun View.setAccessibilityInfoBlock(block: (View, AccessibilityNodeInfoCompat) -> Unit) {
    ViewCompat.setAccessibilityDelegate(this, object :
        AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            block(host, info)
        }
    })
}

fun View.setImportantForAccessibility(isImportant: Boolean) {
    if (isImportant) {
        ViewCompat.setImportantForAccessibility(
            this,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    } else {
        // NO_HIDE_DESCENDANTS hides the view and all its children, not just the view.
        ViewCompat.setImportantForAccessibility(
            this,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }
}

/**
 * Overrides the role that services announce for the view.
 */
private fun View.setClassName(className: CharSequence) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = className
        }
    })
}

inline fun View.addAccessibilityActionRes(actionStrResId: Int) {
    val actionStr = resources.getString(actionStrResId)
    addAccessibilityAction(actionStr)
}

/**
 * @param strResId the string resource ID.
 * @param values the format arguments that will be used for substitution.
 */
fun View.setFormattedContentDescription(strResId: Int, vararg values: Any?) {
    contentDescription = resources.getString(strResId, *values)
}

fun View.clearAccessibilityFocus() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
}

fun Context.accessibilityManager(): AccessibilityManager? {
    return getSystemService(
        Context.ACCESSIBILITY_SERVICE
    ) as? AccessibilityManager
}

fun Context.isAccessibilityEnabled(): Boolean {
    val manager = accessibilityManager()
    return manager?.isEnabled ?: false
}

fun Context.isAccessibilityTouchExplorationEnabled(): Boolean {
    // Both checks must pass. Each falls back to false without a manager.
    return isAccessibilityEnabled() && isTouchExplorationEnabled()
}

fun Context.isColorInversionOn(): Boolean {
    try {
        // Reads the secure setting by its raw key name, where 1 means on. A missing setting throws
        // and yields false.
        return Settings.Secure.getInt(
            contentResolver,
            "accessibility_display_inversion_enabled"
        ) == 1
    } catch (e: Exception) {
        return false
    }
}

fun Context.isTouchExplorationEnabled(): Boolean {
    val manager = accessibilityManager()
    return manager?.isTouchExplorationEnabled ?: false
}

/**
 * Uses the platform delegate, so it also replaces any compat delegate set above. The block runs
 * each time a view-accessibility-focused event for this host is populated.
 */
inline fun View.setOnAccessibilityFocusListener(crossinline block: () -> Unit) {
    setAccessibilityDelegate(object: View.AccessibilityDelegate() {
        override fun onPopulateAccessibilityEvent(host: View?, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                block()
            }
        }
    })
}

inline fun View.sendFocusEvent() {
    // Only announces a focus event; it does not move input focus.
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

inline fun View.requestAccessibilityFocus() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

fun View.setClassNameAsButton() {
    setClassName(Button::class.java.name)
}
