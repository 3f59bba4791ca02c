/*
 * Shows OtherValueFragment on top of the navigator's current fragment. It packs the caller's
 * title, range and content description into configuration args and stores them in a bundle. The
 * fragment manager's fragment factory creates the fragment and receives that bundle as its
 * arguments. A new transaction then adds the fragment to the given container without a tag and
 * commits it. When there is no current fragment, or that fragment has no context, nothing is
 * shown.
 */
package app.priceselector

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.priceselector.presentation.OtherValueFragment
import app.fragments.addFragment
import navigation.Navigator2
import othervalue.OtherValueFragmentArgs
import value.range.OtherValueRange
import othervalue.configuration.OtherValueConfigurationArgs

internal class OtherValueNavigator(
    private val navigator: Navigator2
): OtherValueLauncher {

    /**
     * Stores the configuration, wrapped in OtherValueFragmentArgs, under a fixed key, so anything
     * reading these arguments must use that same key.
     */
    private fun createArguments(otherValueConfigurationArgs: OtherValueConfigurationArgs) =
        Bundle().apply {
            putParcelable(
                "ifood:fragment:arg",
                OtherValueFragmentArgs(otherValueConfigurationArgs)
            )
        }

    private fun createFragment(
        fragmentManager: FragmentManager,
        lastFragment: Fragment,
        otherValueConfigurationArgs: OtherValueConfigurationArgs
    ) = fragmentManager.fragmentFactory
        .instantiate(
            lastFragment.requireContext().classLoader,
            OtherValueFragment::class.java.name
        )
        .apply {
            arguments = createArguments(otherValueConfigurationArgs)
        }

    override fun showOtherValueDialog(
        dialogTitle: String,
        otherValueRange: OtherValueRange,
        inputEditTextContentDescription: String,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        val lastFragment = navigator.getCurrentFragment()
        val context = lastFragment?.context
        // Both checks are needed because createFragment calls requireContext on this fragment, and
        // requireContext throws when the fragment has no context.
        if (lastFragment != null && context != null) {
            val otherValueConfigurationArgs = OtherValueConfigurationArgs(
                dialogTitle = dialogTitle,
                otherValueRange = otherValueRange,
                inputEditTextContentDescription = inputEditTextContentDescription
            )
            fragmentManager.beginTransaction().addFragment(
                fragment = createFragment(fragmentManager, lastFragment, otherValueConfigurationArgs),
                tag = null,
                containerId = containerId
            ).commit()
        }
    }
}
