package stack

import androidx.fragment.app.Fragment

/**
 * The back-stack name a screen was opened under. Navigators hand it to the fragment manager as
 * the fragment's tag (see ChatNavigator.showChat's fragmentBackStackName); null when none was
 * given.
 */
fun originStackName(fragment: Fragment): String? = fragment.tag
