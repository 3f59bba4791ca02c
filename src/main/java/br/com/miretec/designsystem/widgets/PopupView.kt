/*
 * An abstract view that shows itself inside a PopupWindow positioned against an anchor view.
 * Subclasses build their content in init and call showAbove or showBelow; dismissal goes through
 * dismiss or a destroy event from the observed lifecycle. Errors thrown by the window when it
 * shows or dismisses are logged and not rethrown. onDismissed lets subclasses react when the
 * window closes.
 */
package br.com.miretec.designsystem.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import br.com.miretec.designsystem.AnimationStyles
import error.logging.ErrorLogDispatcher

@Suppress("LeakingThis")
abstract class PopupView(context: Context) : FrameLayout(context), LifecycleObserver {

    private var popupWindow: PopupWindow? = null
    private var dismissOnParentDestroy: Boolean = true

    init {
        // This runs inside the base constructor, before subclass property initializers, so an
        // override cannot rely on its own initialised fields.
        init(context, null, 0)
    }

    protected abstract fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int)

    fun observeLifecycle(lifecycle: Lifecycle) {
        // Destroy handling only works after this has been called with the owner's lifecycle.
        lifecycle.addObserver(this)
    }

    /**
     * Each call creates a new PopupWindow, dismissing any earlier one before replacing the
     * reference to it.
     */
    private fun showPopup(view: View, focusable: Boolean, gravity: Int, animationStyle: Int, x: Int, y: Int) {
        dismiss()
        // The window is full width and as tall as the content; with focusable set to true it takes
        // input focus.
        popupWindow = PopupWindow(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, focusable).apply {
            this.animationStyle = animationStyle
        }

        popupWindow?.setBackgroundDrawable(ColorDrawable())
        // A y of zero leaves the window created but not shown.
        if (y != 0) {
            try {
                popupWindow?.showAtLocation(view, gravity or Gravity.CENTER_HORIZONTAL, x, y)
            } catch (exception: Exception) {
                ErrorLogDispatcher.dispatchError(exception)
                ErrorLogDispatcher.dispatch(
                    "Android PopupWindow",
                    "${exception::class.qualifiedName} => ${exception.message}"
                )
            }
        }
        // The dismiss listener is set after showing, and it forwards to onDismissed.
        popupWindow?.setOnDismissListener { handleDismiss() }
    }

    private fun handleDismiss() {
        onDismissed()
    }

    protected open fun onDismissed() {
        //Override no uso
    }

    /**
     * True while the popup window is on screen; false before the first show and after a dismiss.
     */
    fun isShowing(): Boolean = popupWindow?.isShowing == true

    fun dismiss() {
        popupWindow?.let {
            try {
                it.dismiss()
                // The reference is cleared only when dismiss succeeds; after a failure, isShowing
                // still asks the old window.
                popupWindow = null
            } catch (exception: Exception) {
                ErrorLogDispatcher.dispatchError(exception)
                ErrorLogDispatcher.dispatch(
                    "Android PopupWindow",
                    "${exception::class.qualifiedName} => ${exception.message}"
                )
            }
        }
    }

    protected fun showAbove(view: View, focusable: Boolean) {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        // The y offset is the anchor's bottom edge measured from the top. For an anchor at y 300
        // with height 50, the popup's top is placed at 350.
        showPopup(view, focusable, Gravity.TOP, AnimationStyles.ABOVE, location[0], location[1] + view.measuredHeight)
    }

    protected fun showBelow(view: View, focusable: Boolean) {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        // With bottom gravity, y counts up from the bottom of the root. For a root height of 1920
        // and an anchor at y 1500, the offset is 420, which puts the popup's bottom at the
        // anchor's top edge.
        val y = view.rootView.measuredHeight - location[1]
        showPopup(view, focusable, Gravity.BOTTOM, AnimationStyles.BELOW, location[0], y)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentLifecycleDestroy() {
        popupWindow?.let {
            // The window is dismissed here only while the flag is true.
            if (dismissOnParentDestroy) {
                try {
                    it.dismiss()
                    popupWindow = null
                } catch (exception: Exception) {
                    ErrorLogDispatcher.dispatchError(exception)
                    ErrorLogDispatcher.dispatch(
                        "Android PopupWindow",
                        "${exception::class.qualifiedName} => ${exception.message}"
                    )
                }
            }
        }
    }
}
