/*
 * Lists the items of a shopping list for one merchant and lets the user move them to checkout.
 * Screen arguments come from provide(). onViewCreated attaches the adapter, starts observing, and
 * dispatches LoadItems. The submit button dispatches AddItemsToCheckout. The view model answers
 * through events: Refresh closes the screen, Retry and Dismiss show error snackbars, and Confirm
 * opens a dialog whose positive button dispatches ClearBag. Result updates replace the adapter
 * list. onComplete dispatches ReloadItems with the same arguments as the first load.
 */
package br.com.miretec.groceries.presentation.shoppinglistcomparator

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import app.databinding9.GroceriesFooterBinding
import groceries.presentation.shoppinglistcomparator.PaymentViewModel.Event2 as Event
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorAdapter
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorItemsFragmentArgs
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorItemsViewModel
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorViewAction
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks2.CompletionListener
import dialog.simpleBottomDialog
import javax.inject.Inject
import shoppinglist.navigation2.GroceriesNavigator
import resources.R
import ui.snackbar.SnackBarView
import app.restaurant.menu.FragmentDelegate
import validation.provide

class GroceriesShoppingListComparatorItemsFragment : BaseFragment(), CompletionListener {

    @Inject
    lateinit var fragmentNavigator: GroceriesNavigator

    private val fragmentDelegate = FragmentDelegate.Default

    private val screenArgs: ShoppingListComparatorItemsFragmentArgs by provide()

    /**
     * The adapter is a lazy field, so it outlives each view and is reattached in every
     * onViewCreated.
     */
    private val adapter by lazy { ShoppingListComparatorAdapter() }

    private val viewModel by lazy { getViewModel(ShoppingListComparatorItemsViewModel::class.java) }

    /**
     * The binding is built on first access, which is in onCreateView. It is tied to
     * viewLifecycleOwner and receives the view state and this fragment as layout variables.
     */
    private val binding by viewBinding {
        GroceriesFooterBinding.inflate(layoutInflater)
            .also { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                binding.setViewModel(viewModel.viewState)
                binding.setViewState(this)
            }
    }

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
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching clears the recycler view's reference to the adapter, which outlives this view
        // because it is a fragment field.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Observers are registered before LoadItems is dispatched.
        observeChangesInViewModel()
        // The list description is turned into an empty string here when null, while
        // AddItemsToCheckout and ClearBag pass it unchanged.
        viewModel.dispatchViewAction(
            ShoppingListComparatorViewAction.LoadItems(
                screenArgs.listDescription.orEmpty(),
                screenArgs.merchantUuid,
                screenArgs.merchantName,
                screenArgs.listId
            )
        )
        binding.submitButton.setOnClickListener {
            viewModel.dispatchViewAction(
                ShoppingListComparatorViewAction.AddItemsToCheckout(
                    merchantUuid = screenArgs.merchantUuid,
                    listDescription = screenArgs.listDescription,
                    accessPoint = screenArgs.accessPoint
                )
            )
        }
    }

    private fun observeChangesInViewModel() {
        // Events are observed with viewLifecycleOwner, so they stop arriving once the view is
        // destroyed. A new view registers fresh observers.
        viewModel.viewState.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Refresh -> {
                    // For Refresh, the screen is closed through the navigator before the
                    // visibility update.
                    fragmentNavigator.close()
                    bagVisibility.updateVisibility()
                }
                Event.Retry -> {
                    showMessage(
                        R.string.retry_error_message,
                        SnackBarView.SnackBarType.ERROR
                    )
                }
                Event.Dismiss -> {
                    showMessage(
                        R.string.dismiss_error_message,
                        SnackBarView.SnackBarType.ERROR
                    )
                }
                Event.Confirm -> {
                    showConfirmDialog()
                }
            }
        }
        viewModel.viewState.result.observe(viewLifecycleOwner) {
            // Each result replaces the whole adapter list with its items.
            adapter.submitList(it.items)
        }
    }

    private fun showConfirmDialog() {
        // Opens the confirmation dialog for a Confirm event. Only the positive button leads to
        // ClearBag.
        simpleBottomDialog {
            title = getString(R.string.bag_alert_title)
            subtitle = getString(R.string.bag_alert_message)
            positiveButton {
                text = getString(R.string.bag_alert_positive_button)
                listener = {
                    if (isVisible) {
                        viewModel.dispatchViewAction(
                            ShoppingListComparatorViewAction.ClearBag(
                                merchantUuid = screenArgs.merchantUuid,
                                listDescription = screenArgs.listDescription,
                                accessPoint = screenArgs.accessPoint
                            )
                        )
                    }
                    it.dismiss()
                }
            }
            negativeButton {
                text = getString(R.string.no)
                listener = {
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    private fun showMessage(stringId: Int, type: SnackBarView.SnackBarType) {
        // The snackbar is attached to this fragment's root view and shown at the top.
        SnackBarView.show(requireContext(), getString(stringId), view, type = type, gravity = Gravity.TOP)
    }

    /**
     * This callback reloads the list with the same four arguments as LoadItems, including the
     * empty-string fallback for the description.
     */
    override fun onComplete() {
        viewModel.dispatchViewAction(
            ShoppingListComparatorViewAction.ReloadItems(
                screenArgs.listDescription.orEmpty(),
                screenArgs.merchantUuid,
                screenArgs.merchantName,
                screenArgs.listId
            )
        )
    }

    companion object {
        fun newInstance(args: ShoppingListComparatorItemsFragmentArgs) =
            GroceriesShoppingListComparatorItemsFragment().also {
                // The arguments travel as a Parcelable in the fragment's arguments Bundle, which
                // the framework keeps across recreation.
                it.arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
