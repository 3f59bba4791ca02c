/*
 * Shows a loading screen that asks the view model to link an account with the trace parent and
 * hash taken from its arguments. It then sends the user to the payment list with the outcome.
 * onCreate pulls the module's dependencies from the application context and injects
 * paymentNavigator before super.onCreate runs. onViewCreated attaches the observer, dispatches the
 * link request and moves accessibility focus, in that order. Both outcomes open the same screen
 * and differ only in the success flag. The linking-enabled flag comes from scanning the parent
 * back stack for a named entry.
 */
package br.com.miretec.enterprise.quavonor.presentation.benefits

import screen.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accessibility.sendFocusEvent
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import toolbar.FragmentDelegate as BackHandlers
import br.com.miretec.core.base.CoreFragment
import app.databinding4.AbstractLoadingBinding as QuavoNorProcessAccountLinkingFragmentBinding
import ifood.voucher.linking.ProcessLinkingAction
import ifood.voucher.linking.ProcessLinkingFragmentArgs as QuavoNorBenefitsProcessLinkingFragmentArgs
import ifood.voucher.linking.ProcessLinkingViewModel
import ifood.voucher.linking.ProcessLinkingState.ProcessLinkingCommand
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.navigation.AccessPoint2 as AccessPoint
import payment.navigation.PaymentNavigator
import validation.ArgsProvider
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies

internal class QuavoNorBenefitsProcessLinkingFragment :
    CoreFragment(),
    BackHandlers by BackHandlers.DEFAULT,
    ScreenState {

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    /**
     * The binding inflates with the fragment's own layoutInflater, not the one passed to
     * onCreateView; its first access is in onCreateView.
     */
    private val bindingDelegate = viewBinding { _: QuavoNorBenefitsProcessLinkingFragment ->
        QuavoNorProcessAccountLinkingFragmentBinding.inflate(layoutInflater)
    }

    private val argsDelegate = ArgsProvider.create<QuavoNorBenefitsProcessLinkingFragmentArgs>()

    /**
     * The view model is resolved lazily, on first use in onViewCreated, which comes after
     * injection in onCreate.
     */
    private val viewModel by lazy {
        getViewModel(ProcessLinkingViewModel::class.java)
    }

    private val binding: QuavoNorProcessAccountLinkingFragmentBinding by bindingDelegate

    private val args: QuavoNorBenefitsProcessLinkingFragmentArgs by argsDelegate

    /**
     * Success and error share the access point; isSuccess only sets the result flag passed to the
     * payment list.
     */
    private fun navigateToAccountLinking(isSuccess: Boolean) {
        paymentNavigator.showPaymentListFragment(
            accessPoint = AccessPoint.IFOOD_BENEFITS_ACCOUNT_LINKING,
            isSuccessLinkingAccount = isSuccess,
            isBenefitsAccountLinkingEnabled = isRootOfLinkStack()
        )
    }

    /**
     * Every command ends in navigation, so this screen never shows an error or result of its own.
     */
    private fun handleState(command: ProcessLinkingCommand) {
        when (command) {
            ProcessLinkingCommand.Error -> {
                navigateToAccountLinking(false)
            }
            is ProcessLinkingCommand.Success -> {
                navigateToAccountLinking(true)
            }
        }
    }

    // False when the account link flow is already on the parent back stack.
    private fun isRootOfLinkStack(): Boolean {
        val stackCount = parentFragmentManager.backStackEntryCount

        // With zero entries the range 0..-1 is empty and the method returns true. With three
        // entries, where index 1 carries the link-stack name, it returns false at i = 1.
        for (i in 0..(stackCount - 1)) {
            val entry = parentFragmentManager.getBackStackEntryAt(i)

            if (entry.name == "IFOOD_BENEFITS_ACCOUNT_LINK_STACK") return false
        }

        return true
    }

    override fun onCreate(bundle: Bundle?) {
        // A context without HasDependencies, or a dependencies object of another type, fails fast
        // before anything uses the navigator.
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
            .injectBenefitsProcessLinkingFragment(this)

        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment passes itself to the layout as its ScreenState, and the lifecycle owner
        // lets data-bound values follow the view's lifecycle.
        binding.state = this
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewState()

        // This runs on every onViewCreated, so recreating the view sends the link request again.
        viewModel.dispatchViewAction(ProcessLinkingAction.RequestAccountLinking(args.traceParent, args.hash))

        // Moves accessibility focus to the loading message.
        binding.messageView.sendFocusEvent()
    }

    private fun observeViewState() {
        viewModel.viewState.events
            .observe(viewLifecycleOwner, ::handleState)
    }

    companion object Factory {

        /**
         * The arguments are stored under a fixed bundle key, which argsDelegate reads back as
         * args.
         */
        fun newInstance(args: QuavoNorBenefitsProcessLinkingFragmentArgs) = QuavoNorBenefitsProcessLinkingFragment().apply {
            arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
        }
    }
}
