/*
 * Shows a voucher wallet's balance and transaction list, with loading, error and feedback states
 * driven by the view model's LiveData. onCreate injects dependencies before super; onCreateView
 * seeds the view model's query and filter from the arguments, wires the adapter and retry buttons,
 * subscribes to items, balance, load state and one-off results, and finally dispatches the initial
 * load. Every load, retry and transfer goes through viewModel.dispatchViewAction. The refresh
 * callback opens a migration dialog whose confirm block sends a transfer back to the same view
 * model.
 */
package br.com.miretec.enterprise.quavonor.presentation.balance

import screen.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.core.model.Prices
import br.com.miretec.enterprise.quavonor.presentation.balance.migrationdialog.QuavoNorMigrateBalanceDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding4.ListLayoutBinding as IfoodWalletBalanceFragmentBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.factory.menu.MigrateBalanceDialogArgs
import errors.ErrorModel
import validation.args
import java.math.BigDecimal
import java.util.Locale
import ui.snackbar.SnackBarView
import app.restaurant.menu.FragmentDelegate
import ui.binding6.setInvisible
import ui.binding6.setVisibilityAnimated
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies
import ifood.voucher.balance.ActionResult
import ifood.voucher.balance.Balance
import ifood.voucher.balance.VoucherBalanceArgs
import ifood.voucher.balance.ListLoadState
import ifood.voucher.balance.TopSpacingDecoration
import ifood.voucher.balance.TransactionsPageItem
import ifood.voucher.balance.TransactionsAdapter
import ifood.voucher.balance.VoucherBalanceListener
import ifood.voucher.balance.VoucherBalanceViewModel
import app.res.ids5.DimenResIds
import app.res.ids5.StringIds
import app.payment.VoucherType

/**
 * The adapter receives this fragment as its VoucherBalanceListener, and the binding receives it as
 * its ScreenState.
 */
class QuavoNorBalanceFragment :
    CoreFragment(),
    FragmentDelegate by FragmentDelegate.Default,
    VoucherBalanceListener,
    ScreenState {

    /**
     * The lazy delegate defers the lookup until first access, which happens in onCreateView, after
     * onCreate has run the injection.
     */
    private val viewModel: VoucherBalanceViewModel by lazy { getViewModel(VoucherBalanceViewModel::class.java) }
    private val binding: IfoodWalletBalanceFragmentBinding by viewBinding {
        IfoodWalletBalanceFragmentBinding.inflate(layoutInflater)
    }
    private val args: VoucherBalanceArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationContext = requireContext().applicationContext
        // An application that does not implement HasDependencies fails here with
        // ContextNotSubtypeException.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is QuavoNorDependencies) {
            // A null dependencies object also fails the type check, and the safe call then passes
            // a null class to the exception.
            throw ModuleDependencyException(dependencies?.javaClass, QuavoNorDependencies::class.java)
        }
        // Injection runs before super.onCreate so injected members are set before any base-class
        // setup in onCreate can use them. It throws if the application context does not provide
        // QuavoNorDependencies.
        QuavoNorComponentFactory.createComponent(dependencies).injectBalanceFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.apply {
            // loadBalance runs last so the wallet id and filter set in setupHeader are already in
            // the view model state when the load is dispatched.
            setupHeader()
            val adapter = setupAdapter(binding)
            setupRetryListeners()
            observeTransactions(adapter)
            observeStateChanges()
            observeEvents()
            loadBalance()
        }.root
    }

    /**
     * Both retry buttons call this too, so a retry repeats the initial action, including the
     * fromDeepLink flag from the arguments.
     */
    private fun loadBalance() = viewModel.dispatchViewAction(ActionResult.DeepLinkResult(args.fromDeepLink))

    /**
     * One-off results, shown as a snackbar
     */
    private fun observeEvents() = viewModel.state.actionResult.observe(viewLifecycleOwner) { handleEffect(it) }

    /**
     * Transactions
     */
    private fun observeTransactions(adapter: TransactionsAdapter) = with(viewModel.state) {
        items.observe(viewLifecycleOwner) { items -> submitTransactions(adapter, items) }
        // A null balance is ignored, so the adapter keeps its previous balance text.
        balance.observe(viewLifecycleOwner) { balance -> balance?.let { showBalance(adapter, it) } }
    }

    private fun observeStateChanges() = viewModel.state.loadState.observe(viewLifecycleOwner) { handleState(it) }

    /**
     * Initialize adapter
     */
    private fun setupAdapter(binding: IfoodWalletBalanceFragmentBinding) =
        TransactionsAdapter(this, args.transactionType).also {
            binding.list.apply {
                adapter = it
                addItemDecoration(
                    TopSpacingDecoration(
                        this@QuavoNorBalanceFragment.resources.getDimensionPixelSize(
                            DimenResIds.cardElevationId
                        )
                    )
                )
            }
            // The adapter's own retry dispatches Retry, which is a different action from the full
            // reload that the error-view buttons trigger.
            it.onRetryClick = { viewModel.dispatchViewAction(ActionResult.Retry) }
        }

    private fun setupHeader() {
        with(viewModel.state) {
            // The view model queries by wallet id and filters by the transaction type string from
            // the arguments.
            query = args.walletId
            selectedFilter = args.transactionType
        }
        binding.apply {
            // The title comes from resolveTitle, so the food voucher type and every other type get
            // different header strings.
            stateView.title.text = getString(resolveTitle(args.transactionType))
            state = this@QuavoNorBalanceFragment
        }
    }

    private fun setupRetryListeners() {
        binding.apply {
            errorState.button.setOnClickListener(::onConnectionRetryClick)
            toolbar.button.setOnClickListener(::onBalanceRetryClick)
        }
    }

    private fun submitTransactions(adapter: TransactionsAdapter, items: List<TransactionsPageItem>) { adapter.items = items }

    private fun showBalance(adapter: TransactionsAdapter, balance: Balance) {
        adapter.balanceText = Prices.format(balance.amount, Locale.getDefault())
    }

    private fun hideAllStates() = with(binding) {
        arrayOf(
            list,
            errorState.root,
            toolbar.root,
            loadingView
        ).forEach {
            // Every state view is hidden first, so handleState can then show only the one that
            // matches the new state.
            setVisibilityAnimated(it, false)
        }
    }

    private fun handleState(state: ListLoadState) {
        hideAllStates()
        // Loaded and PaginationError both show the list, so a pagination failure keeps the loaded
        // items on screen.
        when (state) {
            is ListLoadState.Loaded -> binding.list.setInvisible(false)
            is ListLoadState.Loading -> setVisibilityAnimated(binding.loadingView, true)
            is ListLoadState.FirstLoadingError -> showBalanceError(state.error)
            is ListLoadState.PaginationError -> binding.list.setInvisible(false)
        }
    }

    /**
     * A Connection error shows the errorState view, and any other error shows the toolbar view;
     * both views have a button that calls loadBalance.
     */
    private fun showBalanceError(error: ErrorModel) = setVisibilityAnimated(when (error) {
        is ErrorModel.Connection -> binding.errorState.root
        else -> binding.toolbar.root
    }, true)

    @StringRes
    private fun resolveTitle(transactionType: String) = when (transactionType) {
        // Only the food voucher type maps to its own title; any other string, including an unknown
        // one, gets the money title.
        VoucherType.IFOOD_FOOD_VOUCHER.type -> StringIds.foodVoucherResTitle
        else -> StringIds.moneyResTitle
    }

    private fun handleEffect(action: ActionResult) {
        // Only OperationResult produces a snackbar, and all other results are ignored.
        when (action) {
            is ActionResult.OperationResult -> showFeedbackSnackbar(action.isSuccess, action.message)
            else -> Unit
        }
    }

    private fun showFeedbackSnackbar(success: Boolean, message: String) {
        SnackBarView(requireContext()).apply {
            // The snackbar stays for 5000 ms at the top of the container, with the SUCCESS or
            // ERROR style chosen by isSuccess.
            duration = 5000L
            this.message = message
            type = if (success) SnackBarView.SnackBarType.SUCCESS else SnackBarView.SnackBarType.ERROR
            anchor = binding.container
            gravity = android.view.Gravity.TOP
        }.show()
    }

    private fun onConnectionRetryClick(view: View) { loadBalance() }
    private fun onBalanceRetryClick(view: View) { loadBalance() }

    override fun onRefresh() {
        // Dismissed is dispatched before the dialog opens.
        viewModel.dispatchViewAction(ActionResult.Dismissed)
        // If no balance has loaded yet, the dialog receives BigDecimal.ZERO; for example, a null
        // balance LiveData value yields 0.
        val balance = viewModel.state.balance.value?.amount ?: BigDecimal.ZERO
        // This turns the transaction type string back into a VoucherType for the dialog arguments.
        val voucherType = VoucherType.findByType(args.transactionType)
        // The dialog's confirm block forwards its five values unchanged as a Transfer action, so
        // the view model performs the migration.
        QuavoNorMigrateBalanceDialog.newInstance(
            MigrateBalanceDialogArgs(
                balance,
                voucherType,
                migrateBlock = { externalReference, statementDescription, amount, fromProvider, toProvider ->
                    viewModel.dispatchViewAction(
                        ActionResult.Transfer(externalReference, statementDescription, amount, fromProvider, toProvider)
                    )
                }
            )
        ).show(parentFragmentManager, "")
    }

    override fun goBack() {
        onBackPressed()
    }

    companion object {
        fun newInstance(quavoNorBalanceArgs: VoucherBalanceArgs) =
            QuavoNorBalanceFragment().apply {
                // The arguments are stored as a Parcelable in a new Bundle, which the args
                // delegate reads back when the fragment runs.
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", quavoNorBalanceArgs) }
            }
    }

}
