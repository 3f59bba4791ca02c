/*
 * Shows a how-to screen whose toolbar title is set from a string resource and whose back and close
 * controls both pop this fragment. Once the view exists, it sends two navigation actions to a
 * WalletViewModel, one carrying the argument uuid and one carrying the access point. Arguments
 * come from an EvveDexHowToArgs parcelable, which newInstance writes into the fragment's arguments
 * bundle.
 */
package br.com.miretec.evvedex.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation5.NavigationTarget
import validation.fragmentArgs
import br.com.miretec.core.base.BaseFragment
import app.evvedex.EvveDexHowToArgs
import app.ui.binding7.ChatFooterBinding as EvvedexHowtoFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import strings.StringResources
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import wallet.WalletViewModel

class EvveDexHowToFragment : BaseFragment(), BackHandler by BackHandlers {

    /**
     * The layout is inflated from the fragment's own layoutInflater, so onCreateView ignores the
     * inflater and container it is given.
     */
    private val binding by viewBinding { EvvedexHowtoFragmentBinding.inflate(layoutInflater) }

    private val howToArgs: EvveDexHowToArgs by fragmentArgs()

    /**
     * Lazy, so the view model is first obtained in onViewCreated, when the two actions are
     * dispatched.
     */
    private val viewModel by lazy { getViewModel(WalletViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbarInclude.title.text = getString(StringResources.howToTitle)
            toolbarInclude.backButton.setOnClickListener(::onBackClicked)
            counter.setOnClickListener(::onCloseClicked)
        }
        // Dispatched on every onViewCreated call, so recreating the view sends both actions again.
        viewModel.dispatchViewAction(NavigationTarget.RestaurantTarget(howToArgs.uuid))
        viewModel.dispatchViewAction(NavigationTarget.AccessPointTarget(howToArgs.accessPoint))
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View): Unit =
        popCurrentFragment()

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View): Unit =
        popCurrentFragment()

    companion object {
        fun newInstance(args: EvveDexHowToArgs) =
            EvveDexHowToFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one the fragmentArgs delegate reads, or howToArgs
                    // cannot be restored.
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
