/*
 * Shows the voucher activation screen for the VoucherType taken from its arguments, wiring a
 * data-bound layout to VoucherActivationViewModel. onCreate pulls QuavoNorDependencies from the
 * application context and injects the fragment. onViewCreated then binds the view model, hands one
 * ActivationListener to two sub-bindings, fills texts by voucher type and starts observing view
 * actions. The listener's primary action dispatches ActivateAccount with the email from view
 * state, while its payment action clears the payment back stack and opens an email client.
 */
package br.com.miretec.enterprise.quavonor.presentation.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.voucher3.ActivationViewAction
import app.voucher3.VoucherActivateArgs
import app.voucher3.VoucherActivationViewModel
import br.com.miretec.core.base.CoreFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding4.ActivationStateLayoutBinding as QuavoNorActivationFragmentBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.ui.attrs.hideKeyboard
import app.ui.attrs.listenToKeyboard
import app.ui.attrs.setTopPadding
import validation.args
import javax.inject.Inject
import payment.navigation.FeatureNavigator
import app.payment.VoucherType
import app.res.ids5.StringIds
import keyboard.SoftInputAdjuster
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.navigation11.BackHandlers
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies

class QuavoNorActivationFragment : CoreFragment() {
    private val viewModel: VoucherActivationViewModel by lazy {
        getViewModel(VoucherActivationViewModel::class.java)
    }
    private val args: VoucherActivateArgs by args()
    /**
     * Resolved lazily on first use, which happens in setupHeader during onViewCreated; every
     * title, label and description choice branches on it.
     */
    private val voucherType: VoucherType by lazy {
        VoucherType.findByType(args.voucherType)
    }

    /**
     * Inflated through the fragment's own layoutInflater rather than the onCreateView parameters,
     * with no parent, so the framework attaches the root itself.
     */
    private val binding by viewBinding {
        QuavoNorActivationFragmentBinding.inflate(layoutInflater)
    }

    private val baseDelegate = BackHandlers

    @Inject
    internal lateinit var featureNavigator: FeatureNavigator
    /**
     * Assigned in onViewCreated and stopped in onDestroyView, so it follows the view lifecycle and
     * is replaced each time the view is recreated.
     */
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster

    private val activationListener = object : ActivationListener {
        override fun onPrimaryAction() {
            // Takes the email from the view model's state rather than reading a view, and sends it
            // with voucherType to start activation.
            val email = viewModel.viewState.email.value as String
            viewModel.dispatchViewAction(ActivationViewAction.ActivateAccount(email, voucherType))
        }

        override fun onBack() {
            popCurrentFragment()
        }

        override fun onNavigateToPayment() {
            navigateToPaymentStack()
        }
    }

    internal interface ActivationListener {
        fun onBack()
        fun onPrimaryAction()
        fun onNavigateToPayment()
    }

    /**
     * Header title: the food voucher type gets its own string, and every other type falls back to
     * defaultLabel, the same fallback resolveLabelRes uses.
     */
    private fun resolveTitleRes(): Int = when (voucherType) {
        VoucherType.IFOOD_FOOD_VOUCHER -> StringIds.quavoNorTitle
        else -> StringIds.defaultLabel
    }

    private fun resolveLabelRes(): Int = when (voucherType) {
        VoucherType.IFOOD_FOOD_VOUCHER -> StringIds.quavoNorLabel
        else -> StringIds.defaultLabel
    }

    private fun resolveDescriptionRes(): Int = when (voucherType) {
        VoucherType.IFOOD_FOOD_VOUCHER -> StringIds.quavoNorDescription
        else -> StringIds.defaultDescription
    }

    private fun setupFields() {
        binding.initialState.codeInput
            .setOnFocusChangeListener { v, hasFocus -> onInputFocusChanged(v, hasFocus) }

        // The body title shows the label string, not the header title from resolveTitleRes.
        binding.initialState.titleText.setText(resolveLabelRes())
        binding.initialState.descriptionText.setText(resolveDescriptionRes())

        binding.initialState.scrollContainer.run {
            // With smooth scrolling off, ScrollView.fullScroll jumps at once, so the bottom is
            // reached as soon as the keyboard callback fires instead of animating.
            isSmoothScrollingEnabled = false
            binding.root.listenToKeyboard(ScrollToBottom(this))
        }
    }

    private fun setupHeader() {
        binding.emptyState.run {
            container.setTopPadding(getFragmentStatusBarHeight())

            backButton.setOnClickListener { onCloseClick(it) }

            title.setText(resolveTitleRes())
            subtitle.isVisible = false
        }
    }

    private fun navigateToPaymentStack() {
        // The payment stack is cleared first, then the email client opens from the activity with
        // the root view passed along.
        navigator.clearBackStack("PAYMENT_STACK")
        featureNavigator.openEmailClient(
            requireActivity(),
            requireContext(),
            binding.root
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is QuavoNorDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, QuavoNorDependencies::class.java)
        }
        // Injection runs before super.onCreate, so featureNavigator is set before the rest of the
        // lifecycle; an application context that is not HasDependencies, or dependencies of
        // another type, throws instead.
        QuavoNorComponentFactory.createComponent(dependencies).injectActivationFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjustResizeFix.stop()
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        softInputAdjustResizeFix = SoftInputAdjuster(requireActivity(), binding.initialState.root)

        binding.viewModel = viewModel
        // The same listener goes to both sub-bindings, so back, primary and payment actions behave
        // the same from either layout.
        binding.initialState.setHandler(activationListener)
        binding.activationPresenter.setActivationPresenter(activationListener)

        setupHeader()
        setupFields()
        setupActionButton()
        observeChangesInViewModel()

        viewModel.quavoNorEventsRouter.walletVoucherSelected(voucherType)
    }

    private fun setupActionButton() {
        binding.toolbar.button
            .setOnClickListener { onPrimaryButtonClick(it) }
    }

    private fun onPrimaryButtonClick(button: View) = activationListener.onPrimaryAction()

    private fun onInputFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            view.hideKeyboard()
        }
    }

    private fun onCloseClick(view: View) {
        navigator.canGoBack()
    }

    private fun onViewActionReceived(action: ActivationViewAction) {
        viewModel.dispatchViewAction(action)
    }

    private fun observeChangesInViewModel() {
        // Each action emitted by viewState.actions is passed back to dispatchViewAction, observed
        // only while the view lifecycle is active.
        viewModel.viewState.actions.observe(viewLifecycleOwner, ::onViewActionReceived)
    }

    override fun isBackEnabled(): Boolean = baseDelegate.isBackEnabled()
    override fun isCloseEnabled(): Boolean = baseDelegate.isCloseEnabled()

    companion object {
        fun newInstance(quavoNorActivateArgs: VoucherActivateArgs): QuavoNorActivationFragment {
            val fragment = QuavoNorActivationFragment()
            val bundle = Bundle()
            // The framework recreates fragments through the no-argument constructor, so the args
            // travel in the arguments bundle under this fixed key.
            bundle.putParcelable("ifood:fragment:arg", quavoNorActivateArgs)
            fragment.arguments = bundle
            return fragment
        }
    }
}
