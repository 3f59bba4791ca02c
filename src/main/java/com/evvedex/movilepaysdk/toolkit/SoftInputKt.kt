/*
 * Hides or shows the on-screen keyboard through InputMethodManager. The fragment and activity
 * versions hand off to the content root view, whose window token identifies the window to hide it
 * from.
 */
@file:JvmName("SoftInputKt")

package com.evvedex.movilepaysdk.toolkit

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideSoftInput() {
    activity?.hideSoftInput()
}

fun Activity.hideSoftInput() {
    findViewById<View>(android.R.id.content).hideSoftInput()
}

fun View.hideSoftInput() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftInput() {
    // Posting defers the focus and show requests until the view's message queue runs them, rather
    // than acting immediately.
    this.post(object : Runnable {
        override fun run() {
            requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(this@showSoftInput, InputMethodManager.SHOW_IMPLICIT)
        }
    })
}
