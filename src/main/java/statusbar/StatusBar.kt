package statusbar

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigation.ui.getStatusBarHeight
import app.navigation.ui.getFragmentStatusBarHeight as fragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar as applyLightStatusBar

/*
 * The status bar helpers under the package these screens import them from; the work is done by the
 * project's app.navigation.ui StatusBarUtils, in both the extension and the plain call forms the
 * screens use.
 */

/** The status bar height when the theme draws under it, else 0 (0 too when not attached). */
fun Fragment.getFragmentStatusBarHeight(): Int = fragmentStatusBarHeight()

@JvmName("getFragmentStatusBarHeightOf")
fun getFragmentStatusBarHeight(fragment: Fragment): Int = fragment.fragmentStatusBarHeight()

/** The height of the status bar itself, whatever the theme (0 when not attached). */
fun Fragment.statusBarHeight(): Int = context?.getStatusBarHeight() ?: 0

fun Activity.setLightStatusBar(isLightStatusBar: Boolean) = applyLightStatusBar(isLightStatusBar)

@JvmName("setLightStatusBarOf")
fun setLightStatusBar(activity: Activity, isLightStatusBar: Boolean) = activity.applyLightStatusBar(isLightStatusBar)
