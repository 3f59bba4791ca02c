/*
 * Extension helpers that connect views and contexts to Android accessibility: they announce focus,
 * set localized content descriptions, attach labelled actions or custom node-info logic, toggle
 * importance, and report whether accessibility and touch exploration are on. Every
 * delegate-installing helper calls ViewCompat.setAccessibilityDelegate, so a later call on the
 * same view replaces the delegate set by an earlier one instead of combining their actions. The
 * touch-exploration check consults isAccessibilityEnabled first.
 */
package br.com.miretec.toolkit

import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.view.AccessibilityDelegateCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

fun View.receiveFocusAccessibility() = sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

/**
 * The resource is formatted with values, so a string "%1$s items" with 3 becomes "3 items".
 */
fun View.changeContentDescription(@StringRes strResId: Int, vararg values: Any) {
    this.contentDescription = resources.getString(strResId, *values)
}

/**
 * Only action.id is reused; the action is re-created with label, so the announced text comes from
 * label, not from action's own label.
 */
fun View.setCustomAccessibilityAction(action: AccessibilityNodeInfoCompat.AccessibilityActionCompat, label: String) {
    ViewCompat.setAccessibilityDelegate(this, object: AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(action.id, label))
        }
    })
}

/**
 * Passing false hides the view together with all its descendants, not just the view itself.
 */
fun View.setAccessibilityImportance(important: Boolean) =
        if (important) ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES) else
            ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)


/**
 * Returns false when accessibility is off or no AccessibilityManager is obtained.
 */
val Context.isAccessibilityTouchExplorationEnabled: Boolean get() {
    if (!isAccessibilityEnabled) return false
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return manager?.isTouchExplorationEnabled ?: false
}

/**
 * The property getter already compiles to a JVM method with this name and receiver, so a different
 * JVM name is needed for the two to coexist.
 */
@JvmName("checkAccessibilityTouchExplorationEnabled")
fun Context.isAccessibilityTouchExplorationEnabled(): Boolean = isAccessibilityTouchExplorationEnabled

val Context.isAccessibilityEnabled: Boolean get() {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return manager?.isEnabled ?: false
}

fun View.addActionClickAccessibilityDelegate(action: String) {
    ViewCompat.setAccessibilityDelegate(this, object: AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, action))
        }
    })
}

/**
 * The block runs after the default initialization and only when info is non-null, so it can add to
 * or override the defaults.
 */
fun View.onInitializeAccessibilityNodeInfoListener(block: (host: View, info: AccessibilityNodeInfoCompat)->Unit) {
    ViewCompat.setAccessibilityDelegate(this, object: AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.also { block.invoke(host, it) }
        }
    })
}

fun View.addActionClickAccessibilityDelegate(@StringRes actionStrResId: Int) = addActionClickAccessibilityDelegate(resources.getString(actionStrResId))
