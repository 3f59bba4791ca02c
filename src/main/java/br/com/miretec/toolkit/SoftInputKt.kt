/*
 * Shows or hides the soft keyboard through InputMethodManager for a view, activity or fragment.
 */
@file:JvmName("SoftInputKt")

package br.com.miretec.toolkit

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showSoftInput() {
    // The focus request and show call are deferred to the view's message queue.
    post {
        requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Fragment.hideSoftInput() {
    // Does nothing when the fragment has no activity.
    activity?.let { it.hideSoftInput() }
}

fun Activity.hideSoftInput() {
    // Hides the keyboard using the window token of the activity's content view.
    val contentView = findViewById<View>(android.R.id.content)
    contentView.hideSoftInput()
}

fun View.hideSoftInput() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}
