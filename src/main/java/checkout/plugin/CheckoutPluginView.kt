/*
 * Base class for a checkout plugin's UI, hosted inside a PluginCheckoutFragment.
 * onCreatePluginView inflates the binding, attachPlugin registers forever-observers on the view
 * model's LiveData and pushes the cart, and onDetach removes those observers again. Actions
 * emitted by the view model go first to the view, then back to the view model. Navigation requests
 * are turned into dialogs or fragments built from the shared navigator registry and shown through
 * the host fragment with request code 9876. Onboarding handlers are created once and either
 * chained into an outer handler or shown after binding.
 */
package checkout.plugin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.cart.CartModel
import app.cart.CheckoutPluginConfig
import app.checkout.actions.CheckoutAction2
import checkout.event.CheckoutPluginEvent
import app.fragments.commit
import app.payment.base.ParcelableModel
import app.screen.details.DelayedOnboardingHandler
import app.screen.details.OnboardingContributor
import app.screen.details.OnboardingHandler
import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment
import altevio.CheckoutNavigatorRegistry

abstract class CheckoutPluginView<VIEW_MODEL : CheckoutPluginViewModel<*, VIEW_ACTION, *>, VIEW_ACTION> : OnboardingContributor {

    abstract val viewModel: VIEW_MODEL
    abstract val pluginContext: PluginContext2

    /**
     * These are lateinit, so stopObservingViewModel or onDetach before attachPlugin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dispatchActions: Observer<VIEW_ACTION?>
    private lateinit var dispatchUiModels: Observer<Any?>

    val loadingState: LiveData<Boolean>
        get() = viewModel.summaryState.visibility
    private var binding: ViewDataBinding? = null

    /**
     * createHandlers runs once, on the first contribute or bindViewHandlers call, and each handler
     * is wrapped so it can be shown with a delay.
     */
    private val handlers by lazy {
        createHandlers().map {
            DelayedOnboardingHandler(it)
        }
    }

    var pluginConfig: CheckoutPluginConfig? = null
        private set
    var pluginDecoration: PluginDecoration? = null
        private set

    private var parentFragment: PluginCheckoutFragment? = null

    private fun observeViewModel() {
        // Null actions are dropped, and each action reaches the subclass hook before the view
        // model's onUiAction.
        dispatchActions = Observer { action ->
            action?.let {
                onViewAction(it)
                viewModel.onUiAction(it)
            }
        }
        // Its values are ignored, but the observer keeps the uiModel LiveData active.
        dispatchUiModels = Observer { }

        viewModel.summaryState.viewActions.observeForever(dispatchActions)
        // observeForever is not tied to any lifecycle, so these observers stay registered until
        // stopObservingViewModel removes them.
        viewModel.summaryState.uiModel.observeForever(dispatchUiModels)
    }

    fun stopObservingViewModel() {
        viewModel.summaryState.viewActions.removeObserver(dispatchActions)
        viewModel.summaryState.uiModel.removeObserver(dispatchUiModels)
    }

    open fun onViewAction(action: VIEW_ACTION) = Unit

    fun handleDialogNavigation(navigation: NavigationAction2.DialogNavigation) {
        // Only the result-requesting variant makes the parent fragment the dialog's target.
        if (navigation.requestResult) {
            showDialogForResult(navigation.buildDialog(pluginContext.checkoutNavigators, getParentFragment().resources))
        } else {
            showDialog(navigation.buildDialog(pluginContext.checkoutNavigators, getParentFragment().resources))
        }
    }

    fun handleFragmentNavigation(navigation: NavigationAction2.FragmentNavigation, addToBackStack: Boolean) {
        showFragmentForResult(
            navigation.backStackName,
            navigation.buildFragment(pluginContext.checkoutNavigators),
            addToBackStack,
        )
    }

    /**
     * The dialog is added with an empty tag to the host fragment's parent FragmentManager.
     */
    fun showDialog(dialog: DialogFragment) {
        val fragmentManager = getParentFragment().parentFragmentManager
        val transaction = fragmentManager.beginTransaction().also {
            it.add(dialog, "")
        }
        fragmentManager.commit(transaction, true)
    }

    fun showDialogForResult(dialog: DialogFragment) {
        // Same request code as showFragmentForResult uses, so results from dialogs and fragments
        // arrive under one code.
        dialog.setTargetFragment(getParentFragment(), 9876)
        showDialog(dialog)
    }

    fun showFragmentForResult(
        backStackName: String? = null,
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        // addToBackStack is read only here, to collapse an expanded bag first; the host call
        // receives backStackName, not this flag.
        if (addToBackStack && !pluginContext.bagVisibility.isCollapsed()) {
            pluginContext.bagVisibility.showCollapsed()
        }

        getParentFragment().showFragmentForResult(
            fragment,
            getParentFragment(),
            9876,
            backStackName = backStackName,
        )
    }

    fun showFragmentLazy(
        backStackName: String?,
        addToBackStack: Boolean,
        getFragment: CheckoutNavigatorRegistry.() -> Fragment
    ) {
        // The builder runs immediately with the navigator registry as receiver.
        showFragmentForResult(
            backStackName = backStackName,
            fragment = getFragment(pluginContext.checkoutNavigators),
            addToBackStack = addToBackStack,
        )
    }

    protected open fun onBeforeBind() = Unit

    protected open fun createHandlers(): List<OnboardingHandler> = emptyList()

    override fun contribute(handler: OnboardingHandler) {
        // Every wrapped handler is passed to setNext on the given handler, in list order.
        handlers.forEach(handler::setNext)
    }

    open fun isVisible(): Boolean {
        return true
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding?

    fun onCreatePluginView(
        parentFragment: PluginCheckoutFragment,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View? {
        this.parentFragment = parentFragment
        binding = createBinding(inflater, parent)
        // Tying the binding to the view lifecycle makes its LiveData bindings stop when the host's
        // view is destroyed, not only when the fragment itself is.
        binding?.lifecycleOwner = parentFragment.viewLifecycleOwner
        // Null when a subclass creates no binding.
        return binding?.root
    }

    open fun onReattach() = Unit

    fun attachPlugin(
        parentFragment: PluginCheckoutFragment,
        cart: CartModel?
    ) {
        this.parentFragment = parentFragment
        // Observers are registered before the cart is pushed to the view model.
        observeViewModel()

        setCart(cart)
    }

    open fun onDetachView() = Unit

    open fun onDataReceived(data: ParcelableModel) = Unit

    /** Events the checkout sends to its plugins; a plugin that reacts to none ignores them. */
    open fun onEvent(event: CheckoutPluginEvent) = Unit

    fun bindViewHandlers() {
        onBeforeBind()
        // onBeforeBind runs even without a binding, but onboarding is shown only when a binding
        // exists.
        binding?.let {
            handlers.forEach { handler ->
                handler.showOnboardingDelayed(it.root, pluginContext.coroutineScope)
            }
        }
    }

    fun onDetach() {
        stopObservingViewModel()
    }

    fun dispatchEvent(event: CheckoutAction2) {
        viewModel.dispatchEvent(event)
    }

    open suspend fun awaitAction(): PluginCheckoutAction? = null

    open suspend fun awaitOutput(): PluginCheckoutPurchasePendingAction? = null

    /**
     * Set by both onCreatePluginView and attachPlugin; before either, this throws
     * IllegalStateException.
     */
    fun getParentFragment() = parentFragment ?: error("Plugin view cannot be null, call onCreatePluginView first!")

    fun setCart(cart: CartModel?) {
        viewModel.onCartUpdated2(cart)
    }

    /**
     * Returns this so config and decoration can be chained after creation.
     */
    fun withConfig(pluginConfig: CheckoutPluginConfig): CheckoutPluginView<VIEW_MODEL, VIEW_ACTION> {
        this.pluginConfig = pluginConfig
        return this
    }

    fun withDecoration(pluginDecoration: PluginDecoration?): CheckoutPluginView<VIEW_MODEL, VIEW_ACTION> {
        this.pluginDecoration = pluginDecoration
        return this
    }

    fun getLocalizedString(resId: Int): String {
        // Resolved through the application context rather than the host fragment's resources.
        return pluginContext.applicationContext.getString(resId)
    }
}
