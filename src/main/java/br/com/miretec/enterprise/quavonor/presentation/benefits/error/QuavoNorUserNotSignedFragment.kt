/*
 * Screen that starts account linking and then sends the user either to login or on to the
 * link-account flow, based on two view-state streams. onCreate injects both navigators from the
 * application's dependencies before super.onCreate, and throws if they have the wrong type.
 * onViewCreated binds the view model and a loading action to the layout, dispatches
 * LinkAccountsAction and then observes the streams. An Idle event opens authentication with the
 * Wallet2 origin. A true isLinking value asks quavoNorNavigator to link the account using the hash
 * and trace parent from args.
 */
package br.com.miretec.enterprise.quavonor.presentation.benefits.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accessibility.sendFocusEvent
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.catalog.factory.QuavoNorNavigator as VoucherNavigator
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import toolbar.FragmentDelegate as BackHandlers
import br.com.miretec.core.base.CoreFragment
import app.databinding4.LoadingButtonLayoutBinding as QuavoNorUserNotSignedFragmentBinding
import app.injection.voucher.QuavoNorUserNotSignedFragmentArgs
import app.injection.voucher.QuavoNorUserNotSignedViewModel as UserNotSignedViewModel
import app.injection.voucher.QuavoNorUserNotSignedViewState as UserNotSignedViewState
import app.injection.voucher.UserNotSignedViewAction
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import payment.navigation.AuthenticationNavigator
import validation.ArgsProvider
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies

internal class QuavoNorUserNotSignedFragment :
    CoreFragment(),
    BackHandlers by BackHandlers.DEFAULT {

    @Inject
    lateinit var authNavigator: AuthenticationNavigator

    @Inject
    lateinit var quavoNorNavigator: VoucherNavigator

    private val argsDelegate = ArgsProvider.create<QuavoNorUserNotSignedFragmentArgs>()

    private val bindingDelegate = viewBinding { _: QuavoNorUserNotSignedFragment ->
        QuavoNorUserNotSignedFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The view model is resolved lazily, on first use in onViewCreated, which comes after
     * injection.
     */
    private val viewModel by lazy {
        getViewModel(UserNotSignedViewModel::class.java)
    }

    private val args: QuavoNorUserNotSignedFragmentArgs by argsDelegate

    private val binding: QuavoNorUserNotSignedFragmentBinding by bindingDelegate

    private fun navigateToLogin() {
        authNavigator.openDestination(AuthenticationArgs(AuthOrigin.Wallet2))
    }

    /**
     * The value comes from viewState.isLinking. False does nothing, so the screen stays on its
     * loading state until true arrives.
     */
    private fun handleLoggedIn(isLoggedIn: Boolean) {
        if (isLoggedIn) navigateToVoucher()
    }

    /**
     * Both arguments must be present. If hash is set but traceParent is null, the navigator is not
     * called and nothing happens.
     */
    private fun navigateToVoucher() {
        val hash = args.hash
        val traceId = args.traceParent

        if (hash != null && traceId != null) quavoNorNavigator.onLinkAccountRequested(hash, traceId)
    }

    /**
     * Injection must finish before super.onCreate, so the navigator fields are set before any view
     * callback.
     */
    override fun onCreate(bundle: Bundle?) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is QuavoNorDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, QuavoNorDependencies::class.java)
        }

        QuavoNorComponentFactory
            .createComponent(dependencies)
            .injectUserNotSignedFragment(this)

        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding properties are set in onViewCreated instead, once viewLifecycleOwner exists.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The layout starts in the loading action; this fragment never replaces it afterwards.
        binding.action = UserNotSignedViewAction.ShowLoadingAction
        binding.title.sendFocusEvent()

        // Dispatched on every onViewCreated, so recreating the view starts linking again.
        viewModel.dispatchViewAction(UserNotSignedViewAction.LinkAccountsAction)

        observeViewState()
        observeLoggedIn()
    }

    private fun observeViewState() {
        viewModel.viewState.events
            .observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleViewState(event: UserNotSignedViewState.ViewStateEvent) {
        // Only the Idle event leads to login; every other event is ignored here.
        when (event) {
            UserNotSignedViewState.ViewStateEvent.ViewStateEventIdle -> navigateToLogin()
            else -> return
        }
    }

    private fun observeLoggedIn() {
        viewModel.viewState.isLinking
            .observe(viewLifecycleOwner, ::handleLoggedIn)
    }

    companion object Factory {

        /**
         * The arguments are stored under a fixed bundle key, which argsDelegate reads back as
         * args.
         */
        fun newInstance(args: QuavoNorUserNotSignedFragmentArgs) = QuavoNorUserNotSignedFragment().apply {
            arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
        }
    }
}
