package keyboard

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.attrs.hideKeyboard as viewHideKeyboard
import app.ui.attrs.hideKeyboardInFragment as fragmentHideKeyboard
import app.ui.attrs.showKeyboard as viewShowKeyboard

/* The keyboard helpers under the package these screens import them from: app.ui.attrs KeyboardExt does the work. */

fun View.showKeyboard() = viewShowKeyboard()

fun View.hideKeyboard() = viewHideKeyboard()

fun Fragment.hideKeyboardInFragment() = fragmentHideKeyboard()
