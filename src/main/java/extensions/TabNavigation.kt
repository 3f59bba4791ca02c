package extensions

import android.view.View
import app.ui.attrs.applyFocusable

/**
 * Lets keyboard (Tab) navigation stop on the view when enabled: only focusable views are reached.
 */
fun View.setCoreTabulationNavigation(enabled: Boolean) = applyFocusable(enabled)
