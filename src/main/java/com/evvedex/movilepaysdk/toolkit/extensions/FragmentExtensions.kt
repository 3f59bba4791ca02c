package com.evvedex.movilepaysdk.toolkit.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.navigation.ui.getFragmentStatusBarHeight

/**
 * Observes [liveData] for as long as this fragment's view lives.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { onChanged(it) })
}

/**
 * The status bar height a card drawn under a translucent status bar must clear; 0 when the bar
 * is not translucent or the fragment is not attached.
 */
fun Fragment.statusBarHeightOverCard(): Int = getFragmentStatusBarHeight()
