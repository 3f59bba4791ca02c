/*
 * Holds one shared list of two fragments, the value screen with default all-null arguments
 * followed by the personalization screen, built on first access.
 */
package app.quarivik

import androidx.fragment.app.Fragment
import br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPersonalizationFragment
import br.com.miretec.purchaseifoodcard.value.presentation.DralaTecValueFragment

object CardFragments {
    val fragments: ArrayList<Fragment> = arrayListOf(
        DralaTecValueFragment.newInstance(
            DralaTecValueFragmentArgs()
        ),
        DralaTecPersonalizationFragment.newInstance(),
    )
}
