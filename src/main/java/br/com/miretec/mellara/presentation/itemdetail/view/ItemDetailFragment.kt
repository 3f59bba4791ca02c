/*
 * Shows an item's detail screen, driven by ItemDetailViewModel and by the ItemDetailArgs read from
 * the fragment's arguments. On view creation the fragment gives the layout the view model, a
 * ChooseItemButtonClick event built from the args, and itself as the screen state. It also points
 * the toolbar image at back navigation, starts observing view-model events and then sends
 * Initialize. Each observed event is routed: loading navigates back, an error shows a top error
 * snackbar, and success clears the summary back stack and then shows a communication snackbar.
 * Back and up presses go to BackHandlers.
 */
package br.com.miretec.mellara.presentation.itemdetail.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import ui.binding5.ButtonBinding as ItemDetailFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import br.com.miretec.toolkit.context
import app.mellara.itemdetail.ItemDetailViewModel
import app.order.detail4.ItemDetailArgs
import app.replaceitem.ItemDetailEvent
import app.replaceitem.ReplaceItemViewModel
import ui.snackbar.SnackBarView
import app.navigation11.BackHandlers
import validation.argsProvider

class ItemDetailFragment : BaseFragment(), screen.ScreenState {

    // Back navigation is delegated to the shared default handler.
    private val backHandlers = BackHandlers

    private val itemDetailArgs: ItemDetailArgs by argsProvider()
    /**
     * The layout is inflated from the fragment's own layoutInflater, and onCreateView returns this
     * root, so the inflater and container passed to onCreateView are not used.
     */
    private val binding: ItemDetailFragmentBinding by viewBinding {
        ItemDetailFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the view model is first fetched in onViewCreated, when the binding first needs it.
     */
    private val viewModel : ItemDetailViewModel by lazy {
        getViewModel(ItemDetailViewModel::class.java)
    }

    companion object Factory {
        /**
         * The args go under the same fixed key that ItemSummaryFragment.newInstance uses, so both
         * fragments store arguments the same way.
         */
        fun newInstance(itemDetailArgs: ItemDetailArgs): ItemDetailFragment {
            val fragment = ItemDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", (itemDetailArgs))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The when covers three event types; a loading event leaves the screen rather than showing
     * progress.
     */
    private fun dispatchAction(action: ReplaceItemViewModel.ViewEvent) {
        when (action) {
            is ReplaceItemViewModel.ViewEvent.ShowReplaceItemLoading -> {
                navigator.navigateBack()
            }
            is ReplaceItemViewModel.ViewEvent.ShowReplaceItemError -> handleMessageAction(action)
            is ReplaceItemViewModel.ViewEvent.ShowReplaceItemSuccess -> handleCommunicationAction(
                action
            )
        }
    }

    private fun onActionClicked(view: View) {
        navigator.navigateBack()
    }

    private fun showErrorMessage(description: String) {
        SnackBarView.show(
            context = requireContext(),
            message = description,
            anchorView = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun showCommunicationMessage(messageRes: Int) {
        SnackBarView.show(
            context = requireContext(),
            message = binding.context.getString(messageRes),
            anchorView = binding.root,
            type = SnackBarView.SnackBarType.COMMUNICATION,
            gravity = Gravity.TOP
        )
    }

    /**
     * A non-null description from the event wins; only when it is null is the messageRes string
     * resource looked up.
     */
    private fun handleMessageAction(action: ReplaceItemViewModel.ViewEvent.ShowReplaceItemError) {
        showErrorMessage(
            action.description ?: binding.context.getString(action.messageRes)
        )
    }

    /**
     * The summary stack is cleared first, then the snackbar is shown, anchored to this fragment's
     * binding root.
     */
    private fun handleCommunicationAction(action: ReplaceItemViewModel.ViewEvent.ShowReplaceItemSuccess) {
        popSummaryStack()
        showCommunicationMessage(action.messageRes)
    }

    private fun observeActions() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.itemDetailState.events.observe(viewLifecycleOwner) {
            dispatchAction(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setActionState(viewModel)
            lifecycleOwner = viewLifecycleOwner
            setListener(ItemDetailEvent.ChooseItemButtonClick(itemDetailArgs))
        }
        binding.toolbar.divider.image.run {
            setOnClickListener(::onActionClicked)
        }
        // Observation is registered before Initialize is sent in dispatchScreenOpened.
        bindFragmentToBinding()
        observeActions()
        dispatchScreenOpened()
    }

    private fun bindFragmentToBinding() {
        // Hands the fragment to the layout as its ScreenState.
        binding.state = this
    }

    private fun popSummaryStack() {
        navigator.clearBackStack("ORDER_EDITING_ITEM_SUMMARY_STACK")
    }

    private fun dispatchScreenOpened() {
        viewModel.dispatchViewAction(ItemDetailEvent.Initialize(itemDetailArgs))
    }

    override fun handleBackPressed(): Boolean = backHandlers.handleBackPressed()

    override fun handleUpPressed(): Boolean = backHandlers.handleUpPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
