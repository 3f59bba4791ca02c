/*
 * Declares CSAT navigation: a review screen that returns its result to a target fragment, and a
 * resolution dialog shown on a child fragment manager.
 */
package chat.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import csat.ui.CsatReviewArgs

interface CsatNavigator {
    fun showCsatReview(args: CsatReviewArgs, targetFragment: Fragment)
    fun showCsatResolutionDialog(args: CsatReviewArgs, childFragmentManager: FragmentManager)
}
