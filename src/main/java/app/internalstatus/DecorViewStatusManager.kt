/*
 * Adds, finds and removes a StatusView as a direct child of the activity's window decor view.
 * Adding switches the status bar to non-light. Removal switches it back whenever the decor view is
 * a ViewGroup, even if no StatusView was present. Lookups use the first StatusView child.
 */
package app.internalstatus

import android.app.Activity
import android.view.ViewGroup

import androidx.core.view.children

import app.navigation.ui.setLightStatusBar

class DecorViewStatusManager : StatusViewManager {

    override fun addStatusView(activity: Activity): StatusView {
        activity.setLightStatusBar(isLight = false)
        // If the decor view is not a ViewGroup, the new view is still returned but never attached.
        return StatusView(activity).also { view ->
            activity.getDecorViewGroup()?.addView(view)
        }
    }

    override fun findStatusView(activity: Activity): StatusView? {
        return activity.getDecorViewGroup()?.findStatusViewIn()
    }

    override fun removeStatusView(activity: Activity) {
        activity.getDecorViewGroup()?.let { decorView ->
            decorView.removeStatusViewFrom()
            activity.setLightStatusBar(true)
        }
    }

    private fun Activity.getDecorViewGroup() =
        window.decorView as? ViewGroup

    private fun ViewGroup.indexOfStatusView() =
        children.indexOfFirst { it is StatusView }

    private fun ViewGroup.findStatusViewIn() =
        children.firstOrNull { it is StatusView } as? StatusView

    private fun ViewGroup.removeStatusViewFrom() {
        val index = indexOfStatusView()
        // With no StatusView child nothing is removed, so removing twice has no further effect.
        if (index == -1) return
        removeViewAt(index)
    }
}
