/*
 * Hosts a card redeem screen: once the view is created it wires data binding, attaches observers
 * to the view model's event and loading streams, installs a text watcher, and then submits the
 * card taken from the fragment arguments. Every edit in the input field goes to the view model as
 * a CardNumberTyped action. The view model answers through events that this fragment turns into a
 * details dialog, error snackbars, an error dialog or recolored title text. The home shortcut
 * dismisses card input before handing off to the payments navigator. The observers must exist
 * before the initial submit so that its results are handled.
 */
package br.com.miretec.payment.midatia.presentation.view.redeem

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.navigation11.BackHandlers
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.payment.midatia.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callback4.PairCallback
import config.flavor.Flavor
import config.flavor.FlavorConfig
import app.ui.binding11.FormLayoutBinding
import validation.ArgsProvider.Companion.args as argsOf
import java.math.BigDecimal
import javax.inject.Inject
import app.cyvevan.DralaTecDetailModel
import app.redeem2.MidaTiaFragmentArgs
import app.checkout.di4.MidaTiaNavigator
import app.wallet.presentation.CardInputAction.CardInputCancelled
import app.wallet.presentation.CardInputAction.CardInputDismissed
import app.wallet.presentation.CardInputAction.CardNumberTyped
import app.wallet.presentation.CardInputAction.CardSubmitted
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent.ShowCardError
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent.ShowDetail
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent.ShowMessage
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent.ShowResourceMessage
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent.ShowTitledMessage
import app.navigation3.CardType
import app.navigation3.EntryPoint
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import payment.midatia.viewmodel.MidaTiaViewModel
import screen.ScreenState

@Suppress("FunctionNaming")
class MidaTiaFragment: BaseFragment(), ScreenState {

    //region internal binding
    private val binding by viewBinding { FormLayoutBinding.inflate(layoutInflater) }
    //endregion

    //region external binding
    @Inject
    lateinit var midaTiaNavigator: MidaTiaNavigator

    /**
     * Receives the entry point and card type labels when the home shortcut is tapped.
     */
    @Inject
    lateinit var qrCodePaymentsNavigator: PairCallback
    //endregion

    //region body

    private val baseDelegate = BackHandlers

    /**
     * Lazy, so the lookup through BaseFragment happens on first access rather than at
     * construction.
     */
    private val viewModel: MidaTiaViewModel by lazy {
        getViewModel(MidaTiaViewModel::class.java)
    }

    private val countryConfig: FlavorConfig by lazy {
        FlavorConfig
    }

    private val args: MidaTiaFragmentArgs by argsOf()

    /**
     * Only hides the fields; nothing in this class makes the fields layout visible again.
     */
    private fun hideFieldIfColombia() {
        if (countryConfig.currentFlavor == Flavor.COLOMBIA) {
            binding.fieldsLayout.visibility = View.GONE
        }
    }

    /**
     * Order matters: observers and the text watcher are attached before CardSubmitted is
     * dispatched, so events and loading changes caused by the submit reach handleViewAction and
     * announceLoading. The translucent base color is also applied before any colored text arrives.
     */
    private fun setupView() {
        observeViewState()
        setupNumberInput()
        observeLoading()
        applyTextColor()
        hideFieldIfColombia()

        viewModel.dispatchViewAction(
            CardSubmitted(walletAccountId = args.walletAccountId,
                accessPoint = args.accessPoint,
                cardNumber = args.cardNumber)
        )
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is not
        // duplicated when the view is recreated.
        viewModel.state.events.observe(viewLifecycleOwner) { action ->
            handleViewAction(action)
        }
    }

    /**
     * Maps each event to one UI outcome: a success details dialog, a snackbar from a string
     * resource or from raw text, a titled error dialog, or recolored title text.
     */
    private fun handleViewAction(action: WalletDetailEvent) {
        when (action) {
            is ShowDetail -> navigateToSuccess(
                detail = action.detailModel,
                walletAccountId = action.walletAccountId,
                inputValue = action.value,
            )
            is ShowResourceMessage -> showErrorResource(resourceMessage = action.resourceMessage)
            is ShowMessage -> showErrorMessage(message = action.message)
            is ShowTitledMessage -> midaTiaNavigator.showErrorDialog(
                title = action.title,
                message = action.message
            )
            is ShowCardError -> showColoredText(event = action)
        }
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(viewLifecycleOwner) { isLoading ->
            announceLoading(isLoading)
        }
    }

    private fun announceLoading(isLoading: Boolean) {
        // Only the start of loading is announced; false leaves accessibility silent.
        if (isLoading) {
            binding.submitButton.announceForAccessibility(getString(R.string.redeem_loading))
        }
    }

    private fun setupNumberInput() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Forwards each edit with its start offset and changed count, along with the current
            // text. For example, typing one digit at the end of "123" sends start 3 and count 1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dispatchViewAction(
                    viewAction = CardNumberTyped(dralaTecTypedDigits = s, start = start, count = count)
                )
            }
        })
    }

    private fun onHomeShortcutClicked() {
        // The view model receives the dismissal before the payments navigator is invoked.
        viewModel.dispatchViewAction(CardInputDismissed)
        qrCodePaymentsNavigator.accept(EntryPoint.HOME_SHORTCUT.label, CardType.IFOOD_CARD.label)
    }

    private fun navigateToSuccess(
        detail: DralaTecDetailModel,
        walletAccountId: String,
        inputValue: BigDecimal,
    ) {
        // The formatted value, gift card and expiry come from the view model's detail model, and
        // the raw BigDecimal input is passed alongside them.
        midaTiaNavigator.showDetailsDialog(
            formattedValue = detail.formattedValue,
            giftCard = detail.giftCard,
            expiresAt = detail.expiresAt,
            walletAccountId = walletAccountId,
            value = inputValue
        )
    }

    /**
     * Both error paths show the same top-aligned error snackbar for 3000 ms; the nullable view is
     * passed as is.
     */
    private fun showErrorResource(@StringRes resourceMessage: Int) =
        SnackBarView.show(
            context = requireContext(),
            text = getString(resourceMessage),
            view = view,
            duration = 3000L,
            type = SnackBarType.ERROR,
            gravity = Gravity.TOP
        )

    private fun showErrorMessage(message: String) =
        SnackBarView.show(
            context = requireContext(),
            text = message,
            view = view,
            duration = 3000L,
            type = SnackBarType.ERROR,
            gravity = Gravity.TOP
        )

    /**
     * Leaves the title unchanged when the event carries no digits.
     */
    private fun showColoredText(event: ShowCardError) {
        event.dralaTecTypedDigits?.let { digits ->
            binding.titleView.text =  buildColoredText(text = digits.toString(), digits.length)
        }
    }

    /**
     * Colors text [0, endSpan) with the solid color and [endSpan, length) with the translucent
     * one. For "ABCDEFG" with endSpan 4, "ABCD" is solid and "EFG" is faded. endSpan must lie
     * within 0..text.length, or setSpan throws.
     */
    private fun buildColoredText(text: String, endSpan: Int): SpannableString {

        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.redeem_text_color)),
                    0, endSpan, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(ForegroundColorSpan(getTranslucentColor()),
                endSpan, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Returns the same base color with alpha set to 80 on the 0 to 255 scale, about a third
     * opaque.
     */
    private fun getTranslucentColor() =
        ColorUtils.setAlphaComponent(
            (ContextCompat.getColor(requireContext(), R.color.redeem_text_color)),
            80
        )

    /** The toolbar's back button (and the binding's formData) go back like the system back press. */
    override fun goBack() = onBackPressed()

    /**
     * Both back availability and bottom bar visibility come from BackHandlers.
     */
    override fun isBackEnabled(): Boolean = baseDelegate.isBackEnabled()

    //endregion

    //region lifecycle
    override fun shouldShowBottomNavigation(): Boolean = baseDelegate.isBottomBarVisible

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's LiveData bindings follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setFormData(this)

        binding.counterView.setOnClickListener { onHomeShortcutClicked() }
        binding.setViewAction(CardInputCancelled)
        // The back button sits inside the included loading layout; if it is absent, no listener is
        // set.
        binding.loadingBinding.root.findViewById<View>(R.id.back_button)?.setOnClickListener { goBack() }

        // Runs last, so every binding variable is set before the submit triggers events.
        setupView()
    }

    /**
     * Starts the whole title translucent; buildColoredText later overrides parts of it with spans.
     */
    private fun applyTextColor() {
        binding.titleView.setTextColor(getTranslucentColor())
    }
    //endregion

    //region companion
    companion object {
        /**
         * Builds a fragment whose arguments bundle holds the args as a Parcelable under a fixed
         * key.
         */
        fun newInstance(midaTiaFragmentArgs: MidaTiaFragmentArgs) =
            MidaTiaFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("ifood:fragment:arg", midaTiaFragmentArgs)
                arguments = bundle
            }
    }
    //endregion
}
