/*
 * Runs the card-registration screen: it binds the view model's view state to the layout, a Compose
 * card preview and a pager of step fragments, then starts the flow with the navigation arguments.
 * Control goes out as PaymentSelection actions through dispatchViewAction and comes back as
 * PaymentViewState events on the navigation LiveData, which handleAction turns into an error
 * snackbar, a page move or a result returned to the previous screen. The observer is registered in
 * onViewCreated before the first action is dispatched, so an event sent in response to that action
 * reaches a live observer.
 */
package br.com.miretec.payment.cardregister.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Observer
import app.restaurant.menu.DialogCallbacks.Default as DefaultDismissBehavior
import br.com.miretec.core.base.BaseFragment
import app.ui.binding15.ScreenBindingBase as CardRegisterFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import cardbrand.ui.CardBrandListAdapter
import app.card.ui2.CardFlip
import app.cardregister.ui.CardRegisterStepAdapter
import app.ui.attrs.showKeyboard
import app.payment4.PaymentResult
import resources.R
import ui.snackbar.SnackBarView
import screen.ScreenState
import validation.fragmentArgs
import cardregister.presentation.CardRegisterFragmentArgs
import cardregister.presentation.CardRegisterViewModel
import cardregister.presentation.PaymentSelection
import cardregister.presentation.PaymentViewModel.PaymentViewState

class CardRegisterFragment : BaseFragment(), ScreenState {

    private val delegate = DefaultDismissBehavior

    private val args: CardRegisterFragmentArgs by fragmentArgs()

    /**
     * Created lazily on first access, which happens in onViewCreated, once the fragment is
     * attached and getViewModel can run.
     */
    private val viewModel by lazy {
        getViewModel(CardRegisterViewModel::class.java)
    }

    private val binding: CardRegisterFragmentBinding by viewBinding {
        CardRegisterFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate inflates with the fragment's own layoutInflater, so the inflater
        // and container passed in are not used and the root is returned without a parent.
        return binding.root
    }

    override fun isBagVisible(): Boolean = delegate.isBagVisible()
    override fun hidesNavigation(): Boolean = delegate.hidesNavigation()

    /**
     * Back handling through ScreenState is enabled only while the navigator reports a screen to go
     * back to.
     */
    override val isEnabled: Boolean get() = navigator.canGoBack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.clickHandler = this
        // The layout gets the view state object itself rather than the view model, so data binding
        // expressions read from the same state that the Compose preview collects.
        binding.viewModel = viewModel.viewState
        binding.adapter = CardBrandListAdapter()

        setupViews()
        observeViewState()
        // Dispatched after setupViews and observeViewState, so the pager adapter and navigation
        // observer already exist when the view model reacts to the selected payment method.
        viewModel.dispatchViewAction(
            PaymentSelection.PaymentMethodSelected(
                args.paymentListType,
                args.paymentMethod,
                args.merchantId,
                args.paymentBrandId,
                args.accessPoint
            )
        )
    }

    fun setupViews() {
        binding.loadingButton.setOnClickListener {
            onBackClick(it)
        }
        binding.actionButton.setOnClickListener {
            onHelpClick(it)
        }

        // collectAsState recomposes CardFlip each time the view model's state flow emits, keeping
        // the card preview in step with the inputs.
        binding.composeView.setContent {
            val state = viewModel.viewState.state
                .collectAsState()

            CardFlip(state = state.value)
        }

        // Swiping is turned off so pages change only through ItemCount events handled by
        // moveToPage.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = CardRegisterStepAdapter(
            this,
            viewModel
        ) { view ->

            val scroll = binding.scrollView
            // The adapter calls this with a step's focused field. The 500 ms delay lets layout
            // settle before the scroll view moves to its bottom coordinate and the keyboard opens
            // for that field.
            scroll.postDelayed({
                scroll.smoothScrollTo(0, scroll.bottom)
                view.showKeyboard()
            }, 500)
        }
    }

    private fun onBackClick(view: View) {
        viewModel.dispatchViewAction(PaymentSelection.PaymentSelectionEmpty)
    }

    private fun onHelpClick(view: View) {
        viewModel.dispatchViewAction(PaymentSelection.PaymentSelectionPending)
    }

    private fun observeViewState() {
        viewModel.viewState.navigation.observe(
            viewLifecycleOwner,
            Observer { action ->
                handleAction(action)
            }
        )
    }

    /**
     * The when covers the three PaymentViewState cases handled here; each event is acted on once
     * per delivery from the LiveData.
     */
    private fun handleAction(action: PaymentViewState) {
        when (action) {
            is PaymentViewState.ErrorState -> showMessage(
                action.message,
                action.resMessage
            )
            is PaymentViewState.CardForm -> finishWithResult(action)
            is PaymentViewState.ItemCount -> moveToPage(action.qtd)
        }
    }

    /**
     * The count is relative, not a page index. With currentItem 1 and qtd 1 the pager goes to page
     * 2, and a negative count moves back by that many pages.
     */
    private fun moveToPage(count: Int) {
        with(binding.pager) {
            currentItem = currentItem + count
        }
    }

    /**
     * A non-empty server message wins, then the resource id, then a generic save error. For
     * example, message "" with resMessage null shows R.string.card_register_save_error.
     */
    private fun showMessage(message: String?, resMessage: Int?) {
        val errormessage = if (message.isNullOrEmpty()) {
            if (resMessage != null) {
                getString(resMessage)
            } else {
                getString(R.string.card_register_save_error)
            }
        } else {
            message
        }
        showSnackbar(
            SnackBarView.SnackBarType.ERROR,
            errormessage
        )
    }

    private fun showSnackbar(
        type: SnackBarView.SnackBarType,
        message: String
    ) {
        // view is the fragment's root view here; the snackbar is pinned to the top of the screen.
        SnackBarView.show(
            requireContext(),
            message = message,
            parentView = view,
            type = type,
            gravity = Gravity.TOP
        )
    }

    /**
     * Returns the registered card to the caller as a PaymentResult extra on an Intent, handing
     * this fragment to the navigator so it can leave this screen.
     */
    private fun finishWithResult(cardForm: PaymentViewState.CardForm) {
        with(navigator) {
            goBackWithResult(
                this@CardRegisterFragment,
                Intent().putExtra(
                    "CARD_RESULT_EXTRA",
                    PaymentResult(
                        methodCode = cardForm.methodCode,
                        brandId = cardForm.brandId,
                        cardNumber = cardForm.cardNumber,
                        isAcceptedByMerchant = cardForm.acceptedByMerchant
                    )
                )
            )
        }
    }

    companion object {
        fun create(cardFragmentArgs: CardRegisterFragmentArgs): CardRegisterFragment {
            return CardRegisterFragment().apply {
                arguments = Bundle().apply {
                    // Arguments are stored as a Parcelable in the fragment's arguments Bundle,
                    // which Android keeps across fragment recreation.
                    putParcelable("ifood:fragment:arg", cardFragmentArgs)
                }
            }
        }
    }
}
