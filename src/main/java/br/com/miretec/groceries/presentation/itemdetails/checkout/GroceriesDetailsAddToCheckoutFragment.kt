/*
 * Hosts a Compose add-to-checkout section inside a fragment. newInstance stores the item model and
 * the quantity listener in plain fields rather than in arguments. onCreateView reads both fields:
 * when both are present it sends Init to the view model and sets the Compose content. onDestroy
 * clears both fields.
 */
package br.com.miretec.groceries.presentation.itemdetails.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import br.com.miretec.core.base.BaseFragment
import alrenix.GroceriesItemDetailUiModel
import app.groceries.detail.GroceriesDetailAction
import app.groceries.itemdetails.ShowAddToCheckoutSection
import quantity.QuantityListener
import app.theme.ProvideTheme
import app.restaurant.menu.FragmentDelegate
import app.feature.factory2.GroceriesDetailsAddToCheckoutViewModel

class GroceriesDetailsAddToCheckoutFragment :
    BaseFragment() {

    /**
     * This field is set only through newInstance and is nulled in onDestroy.
     */
    private var uiModel: GroceriesItemDetailUiModel? = null
    private var listener: QuantityListener? = null

    override fun onDestroy() {
        uiModel = null
        listener = null
        super.onDestroy()
    }

    private val fragmentDelegate = FragmentDelegate.Default
    /**
     * The view model is fetched lazily on first use, which happens in onCreateView when both
     * fields are set.
     */
    private val viewModel by lazy {
        getViewModel(GroceriesDetailsAddToCheckoutViewModel::class.java)
    }

    /**
     * Back interception is decided by the Default delegate, not by this fragment's state.
     */
    override fun isEnabled2(): Boolean {
        return fragmentDelegate.shouldInterceptBack()
    }

    override fun hidesNavigation(): Boolean {
        return fragmentDelegate.shouldHideStatusBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // If either field is null, the returned ComposeView has no content and Init is never
        // dispatched.
        return requireContext().let { context ->
            ComposeView(context).also { composeView ->
                uiModel?.let { alreNix ->
                    listener?.let { quantityListener ->
                        viewModel.dispatchViewAction(GroceriesDetailAction.Init(alreNix))
                        composeView.setContent {
                            ProvideTheme {
                                ShowAddToCheckoutSection(
                                    quantityListener,
                                    viewModel,
                                    alreNix
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            groceriesItemDetailUiModel: GroceriesItemDetailUiModel,
            groceriesDetailsAddToCheckoutListener: QuantityListener
        ): GroceriesDetailsAddToCheckoutFragment {
            // The model and listener are held only in this instance, not in a Bundle.
            return GroceriesDetailsAddToCheckoutFragment().also {
                it.uiModel = groceriesItemDetailUiModel
                it.listener = groceriesDetailsAddToCheckoutListener
            }
        }
    }
}
