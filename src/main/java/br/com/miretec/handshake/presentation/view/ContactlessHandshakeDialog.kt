/*
 * Shows a bottom sheet for a contactless handshake and reports the outcome back to the fragment
 * that opened it. show() puts the args into the fragment arguments and records the target fragment
 * and request code. onViewCreated then sends a Shown state built from those args to the view
 * model, observes its dialog events, and binds the view model state and this fragment as the
 * layout's handler. A Confirm event reports true and closes the sheet; a Cancel event reports
 * false and shows an error toast over the sheet, which stays open.
 */
package br.com.miretec.handshake.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.binding3.ContactlessHandshakeDialogBase
import app.ui.util.ToastView
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import dialog.CancelDialogListener
import handshake.presentation.viewmodel.ContactlessHandshakeViewModel
import handshake.ui2.ContactlessHandshakeDialogArgs
import handshake.ui2.ContactlessHandshakeState
import handshake.ui2.HandshakeDialogViewModel.HandshakeDialogEvent
import validation.ArgsProvider
import orderres.R

class ContactlessHandshakeDialog : BaseBottomSheetDialogFragment(), CancelDialogListener {

    /**
     * Assigned in onCreateView and read through getBinding, which throws while it is still null.
     */
    private var binding: ContactlessHandshakeDialogBase? = null
    private val viewModel: ContactlessHandshakeViewModel by viewModels { viewModelFactory }
    /**
     * Read from the fragment arguments, which show() fills with a Bundle holding the args.
     */
    private val args: ContactlessHandshakeDialogArgs by ArgsProvider.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ContactlessHandshakeDialogBase.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Shown state copies four arg fields and is dispatched before the events observer and
        // the binding are set up.
        args.let {
            viewModel.dispatchViewAction(
                ContactlessHandshakeState.Shown(
                    handshakeCode = it.code,
                    driverName = it.driverName,
                    orderUuid = it.orderUuid,
                    accessPoint = it.accessPoint
                )
            )
        }
        observeViewState()

        getBinding().let {
            it.apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(viewModel.viewState)
                setHandler(this@ContactlessHandshakeDialog)
            }
        }
    }

    /**
     * Throws IllegalArgumentException if called before onCreateView has stored the binding.
     */
    private fun getBinding() =
        binding ?: throw IllegalArgumentException("Binding was used outside the view lifecycle")

    private fun observeViewState() {
        viewModel.viewState.dialogEvents.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    /**
     * A null event is ignored, so only Confirm and Cancel have any effect.
     */
    private fun handleViewState(dialogEvent: HandshakeDialogEvent?) {
        when (dialogEvent) {
            HandshakeDialogEvent.Confirm -> confirm()
            HandshakeDialogEvent.Cancel -> showErrorSnackbar()
            null -> Unit
        }
    }

    /**
     * The toast's parent is the dialog window's decor view when that view is a ViewGroup;
     * otherwise the parent is null.
     */
    private fun showErrorSnackbar() {
        sendResult(false)
        ToastView.FACTORY.show(
            activity = activity,
            message = getString(R.string.order_delivery_issue_message_error),
            parent = dialog?.window?.decorView as? ViewGroup
        )
    }

    private fun confirm() {
        sendResult(true)
        dismiss()
    }

    /**
     * The result code is always Activity.RESULT_OK, and the real outcome is the Boolean extra
     * under args.resultKey, so the target must read that extra. If no target fragment is set, the
     * result is silently dropped.
     */
    private fun sendResult(result: Boolean) {
        targetFragment?.also {
            val resultIntent = Intent().apply {
                putExtra(args.resultKey, result)
            }
            it.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
        }
    }

    companion object {
        private const val ARGS_KEY = "ifood:fragment:arg"

        fun show(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            requestCode: Int,
            args: ContactlessHandshakeDialogArgs
        ) {
            val bottomSheetDialog = ContactlessHandshakeDialog().apply {
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
                // sendResult later uses this target fragment and request code to deliver the
                // outcome.
                setTargetFragment(targetFragment, requestCode)
            }
            // The fully qualified class name serves as the fragment tag.
            bottomSheetDialog.show(fragmentManager, ContactlessHandshakeDialog::class.qualifiedName)
        }
    }

    /**
     * Closes the sheet directly, and this method sends no result itself.
     */
    override fun onCancel() {
        dismiss()
    }

    /**
     * Only reports Dismissed to the view model; this method does not close the sheet.
     */
    override fun onConfirm() {
        viewModel.dispatchViewAction(ContactlessHandshakeState.Dismissed)
    }

    /**
     * Reports Hidden to the view model.
     */
    override fun onDismiss() {
        viewModel.dispatchViewAction(ContactlessHandshakeState.Hidden)
    }
}
