/*
 * Shows a bottom sheet that makes the parent fragment choose between two outcomes. The parent is
 * reached through AuthStepListener, so the parent must implement it. The primary text reports
 * onCancelled and the secondary text reports onRetried. Closing the sheet any other way also
 * reports onRetried, so the parent always gets exactly one answer. The `actionTaken` flag is what
 * keeps a button press from being reported a second time by onDismiss.
 */
package br.com.miretec.authentication.internal.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.authentication.coordinator.AuthStepListener
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import injection.dependencies
import app.ui.binding13.TextPairLayoutBinding
import br.com.miretec.core.base.CoreBottomSheetDialogFragment

class EmptyEmailDialogFragment : CoreBottomSheetDialogFragment() {
    private var binding: TextPairLayoutBinding? = null
    /**
     * This resolves to null when the parent fragment is missing or does not implement
     * AuthStepListener, and then every callback below is silently skipped.
     */
    private val parentListener: AuthStepListener? by lazy {
        parentFragment as? AuthStepListener
    }

    // Set once a button was used, so dismissing does not report a retry again.
    private var actionTaken: Boolean = false

    companion object {
        fun show(manager: FragmentManager?) {
            // A null manager means nothing is shown. The class name is used as the fragment tag.
            manager?.let {
                EmptyEmailDialogFragment()
                    .show(it, EmptyEmailDialogFragment::class.java.name)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members exist before any later
        // lifecycle step.
        AuthenticationComponentHolder
            .getOrCreate(requireContext().applicationContext.dependencies<AuthenticationDependencies>())
            .injectEmptyEmailDialog(fragment = this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        TextPairLayoutBinding.inflate(layoutInflater).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here so the sheet does not hold views after its view is
        // destroyed. This is why onViewCreated reads it through a null check.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dismissals not caused by a button (swipe, back, outside tap) reach this branch and
        // count as a retry.
        if (!actionTaken) {
            parentListener?.onRetried()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.primaryText.setOnClickListener { onConfirmClicked() }
            it.secondaryText.setOnClickListener { onCancelClicked() }
        }
    }

    private fun onConfirmClicked() {
        parentListener?.onCancelled()
        dismissAfterAction()
    }

    private fun onCancelClicked() {
        parentListener?.onRetried()
        dismissAfterAction()
    }

    private fun dismissAfterAction() {
        // The flag must be set before dismiss(), because dismiss leads to onDismiss, which reads
        // it.
        actionTaken = true
        dismiss()
    }
}
