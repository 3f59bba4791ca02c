/*
 * Shows a two-choice bottom sheet: tapping secondText asks the parent fragment to navigate back
 * and then closes the sheet, while tapping firstText only closes it. Before super.onAttach, the
 * sheet pulls PinDependencies from the application context and injects its event sender.
 * onViewCreated then calls expandOnShow, sends one ClearCallbackArgs event through that sender and
 * wires both clicks. The companion show is the entry point and does nothing for a null manager.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.binding.TextViewsBinding as TwoFaEmailValidationBottomSheetBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.auth.callbacks.ClearCallbackArgs
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.twofa.inject.NavigationListener
import app.settings.di.TwoFaEventSender
import javax.inject.Inject

class TwoFaEmailValidationBottomSheet : CoreBottomSheetDialogFragment() {

    @Inject
    lateinit var twoFaEventHandler: TwoFaEventSender

    /**
     * Resolved on the first confirm tap and then cached. It is null when there is no parent
     * fragment or the parent does not implement NavigationListener, and in that case confirm only
     * dismisses.
     */
    private val parentListener: NavigationListener? by lazy {
        parentFragment as? NavigationListener
    }

    private val binding: TwoFaEmailValidationBottomSheetBinding by viewBinding {
        TwoFaEmailValidationBottomSheetBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so twoFaEventHandler is set before onViewCreated
        // uses it. An application context without HasDependencies, or dependencies of another type
        // (including null), throws and stops the attach.
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is PinDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, PinDependencies::class.java)
        }
        PinComponentProvider.create(dependencies).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Runs on every view creation, so a recreated view sends ClearCallbackArgs again.
        trackScreenOpened()

        binding.secondText.setOnClickListener(::onConfirmClicked)
        binding.firstText.setOnClickListener(::onCancelClicked)
    }

    private fun onConfirmClicked(view: View) {
        parentListener?.onNavigateBack()
        dismissSafely()
    }

    private fun onCancelClicked(view: View) {
        dismissSafely()
    }

    private fun trackScreenOpened() {
        twoFaEventHandler.sendEvent(ClearCallbackArgs())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun show(manager: FragmentManager?) {
            if (manager != null) {
                TwoFaEmailValidationBottomSheet().show(manager, TwoFaEmailValidationBottomSheet::class.java.name)
            }
        }
    }
}
