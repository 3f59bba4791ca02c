/*
 * Reads the status bar height and toggles the light status bar flag. The height counts only when
 * is_status_bar_translucent is true; Fragment and Card variants delegate to their context or
 * activity. setLightStatusBar compares the requested state with isLightStatusBarActive before
 * changing the decor view flag on API 23 and above.
 */
package br.com.miretec.deck.toolkit

import android.app.Activity
import android.content.Context
import android.os.Build
import android.support.v4.app.Fragment
import android.view.View

import br.com.miretec.deck.Card
import br.com.miretec.deck.R

/**
 * Returns the status bar height when [R.bool.is_status_bar_translucent] is true, otherwise 0.
 */
fun Context.statusBarHeightOverCard() : Int {
    return if (resources.getBoolean(R.bool.is_status_bar_translucent)){
        statusBarHeight()
    } else 0
}

fun Context.statusBarHeight() : Int {
    // getIdentifier gives 0 when the platform has no such dimen, so the height falls back to 0.
    val statusBarHeightResourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")

    return if (statusBarHeightResourceId > 0) {
        this.resources.getDimensionPixelSize(statusBarHeightResourceId)
    } else {
        0
    }
}

fun Fragment.statusBarHeightOverCard() : Int {
    return context?.statusBarHeightOverCard() ?: 0
}

fun Activity.setLightStatusBar(active: Boolean) {
    // Returns early when the flag already matches, so below API 23 a false request ends here.
    if (active && isLightStatusBarActive() || !active && !isLightStatusBarActive()) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (active) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Card.setLightStatusBar(active: Boolean) {
    activity?.setLightStatusBar(active)
}

fun Activity.isLightStatusBarActive() : Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    else false
