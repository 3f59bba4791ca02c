/*
 * Drives the voucher payment summary screen for a raw code: it injects itself from
 * QuavoNorDependencies, dispatches LoadPaymentResume with that code and the touch-exploration
 * flag, and reacts to the ResumeAction values emitted on viewState.actions. Rendering is shared:
 * the binding reads the view model's state, while this fragment pushes PageContent, DocumentState
 * and ErrorState into that state and drives the voucher list adapter. Wallet taps, document
 * dialogs and account changes all return to the view model as new actions, so the next step is
 * always decided there.
 */
package br.com.miretec.enterprise.quavonor.presentation.payment

import screen.ScreenState
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import accessibility.isAccessibilityTouchExplorationEnabled
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import payment.navigation.AuthenticationNavigator
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Account
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common.orFalse
import app.databinding4.VoucherPaymentResumeBinding
import dialog.simpleBottomDialog
import app.ui.dpToPx
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.payment.VoucherType
import app.resume.DocumentState
import app.resume.ErrorState
import app.resume.QuavoNorPaymentResumeViewModel
import app.resume.PageContent
import app.resume.ResumeAction
import app.resume.ResumeArgs
import app.factory3.SessionComponent
import ui.snackbar.SnackBarView
import app.ui.spacing.LinearSpacingDecoration
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import strings.R
import app.navigation11.BackHandlers
import validation.argument
import app.ui.attrs.setTopPadding
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies
import app.voucher4.VoucherListAdapter

class QuavoNorPaymentResumeFragment : BaseFragment(), ScreenState {

    private val navigationDelegate = BackHandlers

    lateinit var authenticationNavigator: AuthenticationNavigator

    private val args: ResumeArgs by argument()
    private val presenter by lazy { getViewModel(QuavoNorPaymentResumeViewModel::class.java) }
    /**
     * Built during construction. Its listener touches presenter and adapter only when a wallet is
     * tapped, and by then both can be resolved.
     */
    private val adapter: VoucherListAdapter = VoucherListAdapter(createWalletListener())

    // Inflated with the fragment's own layout inflater, not from the given fragment.
    private val binding by viewBinding { _: QuavoNorPaymentResumeFragment ->
        VoucherPaymentResumeBinding.inflate(layoutInflater)
    }

    /**
     * Throws ContextNotSubtypeException or ModuleDependencyException when the application does not
     * supply QuavoNorDependencies. Injection runs before super.onCreate, so injected members are
     * set before BaseFragment.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireContext().applicationContext as? HasDependencies<*>)
            ?.run {
                val moduleDependencies = dependencies()
                val dependency = moduleDependencies as? QuavoNorDependencies ?: throw ModuleDependencyException(
                    moduleDependencies?.javaClass, QuavoNorDependencies::class.java
                )
                QuavoNorComponentFactory
                    .createComponent(dependency)
                    .injectPaymentResumeFragment(this@QuavoNorPaymentResumeFragment)
            }
            ?: throw ContextNotSubtypeException(requireContext().applicationContext)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        registerSessionComponents(SessionComponent.ACCOUNT)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            loadingState = this@QuavoNorPaymentResumeFragment
            lifecycleOwner = viewLifecycleOwner
            viewModel = presenter
            documentListener = ResumeAction.Confirm
            merchantListener = ResumeAction.Proceed
            // The wallet listener slot receives a reload action built with the same arguments as
            // the initial load below.
            walletListener =
                ResumeAction.LoadPaymentResume(
                    args.rawBrCode,
                    context?.isAccessibilityTouchExplorationEnabled().orFalse()
                )
        }.merchantCellBinding.statusView.recyclerView.apply {
            // The qualified name selects the fragment's VoucherListAdapter rather than the
            // RecyclerView's own adapter property.
            adapter = this@QuavoNorPaymentResumeFragment.adapter
            // Horizontal spacing: 20dp before the first item and 8dp between items, both converted
            // to pixels.
            addItemDecoration(
                LinearSpacingDecoration(
                    orientation = LinearSpacingDecoration.Orientation.HORIZONTAL,
                    beforeMargin = dpToPx(20),
                    betweenItemsMargin = dpToPx(8)
                )
            )
        }
        activity?.also { it.setLightStatusBar(true) }
        // Pads the root by the status bar height so the content starts below the light status bar
        // set just above.
        binding.root.setTopPadding(getFragmentStatusBarHeight())
        // Initial load. orFalse turns a missing context into false for the accessibility flag.
        presenter.dispatchViewAction(
            ResumeAction.LoadPaymentResume(
                args.rawBrCode,
                context?.isAccessibilityTouchExplorationEnabled().orFalse()
            )
        )
        observeViewState()
    }

    override fun isBackEnabled(): Boolean {
        return navigationDelegate.isBackEnabled()
    }

    override fun isCloseEnabled() = navigationDelegate.isCloseEnabled()

    /**
     * A logged-in account reloads the summary for the same code; a logged-out account leaves the
     * screen.
     */
    override fun onAccountChanged(account: Account) {
        if(account.isLogged()) {
            presenter.dispatchViewAction(
                ResumeAction.LoadPaymentResume(
                    args.rawBrCode,
                    context?.isAccessibilityTouchExplorationEnabled().orFalse()
                )
            )
        } else {
            goBack()
        }
    }

    private fun createWalletListener() = object : VoucherListAdapter.SelectionListener {
        // When isSelected is false, nothing is dispatched and only the unavailable-wallet dialog
        // is shown.
        override fun onSelected(walletId: String, type: VoucherType, isSelected: Boolean) {
            if (isSelected) {
                ResumeAction.OnVoucherItemClick(walletId, type).apply(presenter::dispatchViewAction)
                // Narrows the list locally right away, in addition to notifying the view model.
                adapter.updateFilter(walletId, type)
            } else {
                showSimpleBottomDialog(
                    R.string.unavailable_wallet_title,
                    R.string.unavailable_wallet_message
                )
            }
        }
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so the observer stops with the view and a new one is added
        // on each view creation.
        presenter
            .viewState
            .actions
            .observe(viewLifecycleOwner) { handleAction(it) }
    }

    /**
     * Maps each emitted action to a UI reaction: Back shows a connection snackbar, Cancel shows
     * the generic error state, Close shows it with retry, Continue shows the benefit error,
     * Dismiss leaves, and Retry opens authentication. Null and any unlisted action are ignored.
     */
    private fun handleAction(action: ResumeAction?) {
        when (action) {
            is ResumeAction.ShowDocumentDialog -> showInputDocumentDialog(
                suggestedDocument = action.suggestedDocument,
                isCheckout = action.isCheckout
            )
            is ResumeAction.RenderResume -> showPaymentSelection(action)
            is ResumeAction.Back -> showConnectionError()
            is ResumeAction.Cancel -> showErrorState()
            is ResumeAction.Close -> showErrorState(showRetry = true)
            is ResumeAction.Continue -> showBenefitError()
            is ResumeAction.Dismiss -> goBack()
            is ResumeAction.Retry -> navigateToAuthentication()
            is ResumeAction.UpdateDocument -> updateDocumentState(action.document)
            is ResumeAction.ShowGenericErrorMessage -> showErrorMessage(action.message)
            else -> Unit
        }
    }

    /**
     * Applies a rendered summary: it narrows the voucher list to the chosen wallet and type,
     * publishes the page text, then refreshes the document section from the same action.
     */
    private fun showPaymentSelection(action: ResumeAction.RenderResume) {
        adapter.updateFilter(action.walletId, action.paymentType)
        presenter.viewState.showDocumentDialog.value = PageContent(
            amount = action.transactionAmount,
            merchantName = action.merchantName,
            description = action.paymentDescription,
            paymentType = when (action.paymentType) {
                VoucherType.IFOOD_MEAL_VOUCHER -> getString(R.string.meal_voucher)
                VoucherType.IFOOD_FOOD_VOUCHER -> getString(R.string.food_voucher)
                else -> ""
            },
            walletList = action.appVouchers
        )
        updateDocumentState(action.document)
    }

    override fun goBack() = onBackPressed()

    /**
     * Defaults are read from resources at call time, so the fragment must be attached. Cancel uses
     * the defaults as they are, Close adds retry, and showBenefitError swaps in its own texts.
     */
    private fun showErrorState(
        title: String = resources.getString(R.string.generic_error_state_title),
        subtitle: String = resources.getString(R.string.generic_error_state_message),
        showRetry: Boolean = false
    ) {
        // The error state is published through the view model's setDocumentAndCheckout value.
        presenter.viewState.setDocumentAndCheckout.value =
            ErrorState(title = title, subtitle = subtitle, showRetry = showRetry)
    }

    private fun showConnectionError() {
        val errorMessage = resources.getString(R.string.connection_error_message)
        showSnackbar(errorMessage)
    }

    private fun showBenefitError() {
        showErrorState(
            title = resources.getString(R.string.benefit_error_state_title),
            subtitle = resources.getString(R.string.benefit_error_state_message)
        )
    }

    private fun navigateToAuthentication() {
        // Pushes the authentication screen through the base navigator under a fixed tag, with no
        // specific origin.
        navigator.showFragment(
            fragment = authenticationNavigator.createFragment(
                args = AuthenticationArgs(authOrigin = AuthOrigin.NotDefined)
            ),
            tag = "AUTHENTICATE_STACK_NAME"
        )
    }

    /**
     * A null, empty or blank document, such as "  ", gets the empty header and description and
     * hides checkout. Any other value gets the filled texts and showCheckout true.
     */
    private fun updateDocumentState(document: String?) {
        presenter.viewState.setDocument.value = DocumentState(
            document = document,
            header = when {
                document.isNullOrBlank() -> getString(R.string.document_empty_header)
                else -> getString(R.string.document_header)
            },
            content = when {
                document.isNullOrBlank() -> getString(R.string.document_empty_description)
                else -> getString(R.string.document_description)
            },
            showCheckout = document.isNullOrBlank().not()
        )
    }

    private fun showSimpleBottomDialog(
        @StringRes title: Int,
        @StringRes subtitle: Int
    ) {
        // A single OK button that only dismisses the dialog, shown on the parent fragment manager.
        simpleBottomDialog {
            setTitle(getString(title))
            setSubtitle(getString(subtitle))
            negativeButton {
                setText(getString(R.string.ok_alert))
                setListener { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun showInputDocumentDialog(
        suggestedDocument: String?,
        isCheckout: Boolean
    ) {
        // One dialog serves both modes; only the hint and the action sent on confirm differ:
        // SetDocumentAndCheckout when isCheckout is true, otherwise SetDocument.
        InputUserDocumentationDialog.Builder()
            .apply {
                setDocument(suggestedDocument)
                hint = (
                    if (isCheckout) getString(R.string.document_hint_checkout)
                    else getString(R.string.document_hint_add)
                )
                setOnConfirmListener {
                    if (isCheckout) {
                        ResumeAction.SetDocumentAndCheckout(document = it)
                    } else {
                        ResumeAction.SetDocument(document = it)
                    }.apply(presenter::dispatchViewAction)
                }
                // Shown in the child fragment manager, so the dialog belongs to this fragment.
                show(childFragmentManager)
            }
    }

    private fun showErrorMessage(message: String?) {
        // A null or blank message falls back to the generic text. orEmpty only satisfies the type,
        // since the message is non-blank in that branch.
        showSnackbar(if (message.isNullOrBlank()) resources.getString(R.string.generic_error_message) else message.orEmpty())
    }

    /**
     * requireContext throws if the fragment is detached, so call this only while it is attached.
     */
    private fun showSnackbar(message: String) {
        // Error snackbar shown at the top of the screen.
        SnackBarView.show(
            context = requireContext(),
            message = message,
            view = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    companion object {
        /**
         * Stores args as a parcelable in the arguments bundle, which Android keeps when the
         * fragment is recreated.
         */
        fun newInstance(args: ResumeArgs) = QuavoNorPaymentResumeFragment()
            .apply { arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) } }
    }
}
