/*
 * Sets Compose content on an activity, reusing the ComposeView already at the content root when
 * there is one. Otherwise it builds a new ComposeView and registers the activity as lifecycle,
 * ViewModel store and saved state owner on the decor view wherever those are missing. It then
 * installs the view with wrap-content layout. The owners are set before setContentView because a
 * ComposeView looks them up in its view tree when it attaches.
 */
@file:JvmName("ComposeActivityHost")

package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
 */
private val wrapContentParams: ViewGroup.LayoutParams =
    ViewGroup.LayoutParams(-2, -2)

fun ComponentActivity.setComposeContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit,
) {
    val decorView = window.decorView
    val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
    // getChildAt returns null when the content root is empty, so the safe cast below yields null
    // and a new view is built.
    val targetView = rootView.getChildAt(0)
    val existingCompose = targetView as? ComposeView

    // Reuse the ComposeView that is already the activity's content
    if (existingCompose != null) {
        existingCompose.setParentCompositionContext(parent)
        existingCompose.setContent(content)
        return
    }

    val composeView = ComposeView(this)
    composeView.setParentCompositionContext(parent)
    composeView.setContent(content)
    ensureViewTreeOwners(this)
    setContentView(composeView, wrapContentParams)
}

// Registers the activity as view tree owner on the decor view wherever none is set yet
private fun ensureViewTreeOwners(activity: ComponentActivity) {
    val decor = activity.window.decorView

    if (decor.findViewTreeLifecycleOwner() == null) {
        decor.setViewTreeLifecycleOwner(activity)
    }

    if (decor.findViewTreeViewModelStoreOwner() == null) {
        decor.setViewTreeViewModelStoreOwner(activity)
    }

    if (decor.findViewTreeSavedStateRegistryOwner() == null) {
        decor.setViewTreeSavedStateRegistryOwner(activity)
    }
}
