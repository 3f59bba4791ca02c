package app.ui.attrs

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the software keyboard that is associated with this [View].
 */
fun View.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Requests focus and attempts to show the software keyboard for this [View].
 */
fun View.showKeyboard() {
    // Posting defers focus and the keyboard request until the view is laid out and attached, when
    // an immediate request is often ignored.
    post {
        requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Hides the software keyboard using the activity's content root view.
 */
fun Activity.hideKeyboardInActivity() {
    // The content root shares the activity window's token, so the keyboard closes whichever view
    // holds focus.
    findViewById<View>(android.R.id.content).hideKeyboard()
}

/**
 * Hides the software keyboard for the fragment's host activity.
 */
fun Fragment.hideKeyboardInFragment() {
    // Does nothing when the fragment is not attached to an activity.
    activity?.hideKeyboardInActivity()
}
