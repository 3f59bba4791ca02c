/*
 * Shows a payment confirmation screen whose decisions all go to
 * IfoodVoucherPaymentConfirmationViewModel. In onCreate the fragment injects itself from the
 * application's QuavoNorDependencies. Each time its view is created, it inflates
 * ActionBlockBinding, gives the binding the view model and the Dismiss and Proceed actions, and
 * dispatches Load with its arguments. BackHandlers decides whether back and close are available,
 * and the isEnabled2 hook dispatches Proceed.
 */
package br.com.miretec.enterprise.quavonor.presentation.payment

import screen.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.CoreFragment
import app.databinding4.ActionBlockBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import resume.ConfirmationAction
import app.resume.ConfirmationArgs
import resume.IfoodVoucherPaymentConfirmationViewModel
import app.navigation11.BackHandlers
import validation.argument
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies

class QuavoNorPaymentConfirmationFragment : CoreFragment(), ScreenState {

    private val navigationDelegate = BackHandlers

    /**
     * Resolved on first access, which happens in onCreateView, after injection has already run in
     * onCreate.
     */
    private val presenter by lazy { getViewModel(IfoodVoucherPaymentConfirmationViewModel::class.java) }

    private val args: ConfirmationArgs by argument()

    /**
     * Throws ContextNotSubtypeException when the application context does not implement
     * HasDependencies. Throws ModuleDependencyException, carrying the actual class or null, when
     * its dependencies are not QuavoNorDependencies.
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
                    .injectPaymentConfirmationFragment(this@QuavoNorPaymentConfirmationFragment)
            }
            ?: throw ContextNotSubtypeException(requireContext().applicationContext)
        // Injection runs before this call, so injected members are already set when
        // CoreFragment.onCreate executes.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActionBlockBinding.inflate(inflater, container, false)
        configureBinding(binding)
        // Runs on every view creation, so a recreated view dispatches Load again with the same
        // arguments.
        dispatchInitialData()
        return binding.root
    }

    private fun configureBinding(binding: ActionBlockBinding) =
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            status = this@QuavoNorPaymentConfirmationFragment
            viewModel = presenter
            secondaryAction = ConfirmationAction.Dismiss
            viewAction = ConfirmationAction.Proceed
        }

    private fun dispatchInitialData() {
        ConfirmationAction.Load(args).apply(presenter::dispatchViewAction)
    }

    override fun isBackEnabled(): Boolean {
        return navigationDelegate.isBackEnabled()
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun isCloseEnabled() = navigationDelegate.isCloseEnabled()

    /**
     * Always returns true after dispatching Proceed, so each call sends exactly one Proceed to the
     * view model.
     */
    override fun isEnabled2(): Boolean {
        ConfirmationAction.Proceed.apply(presenter::dispatchViewAction)
        return true
    }

    companion object {
        /**
         * Stores args as a parcelable in the arguments bundle, which Android keeps when the
         * fragment is recreated.
         */
        fun newInstance(args: ConfirmationArgs) = QuavoNorPaymentConfirmationFragment()
            .apply { arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) } }
    }
}
