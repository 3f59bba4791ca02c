/*
 * Bottom sheet that the user can't dismiss by the back button or an outside tap. The primary
 * button shows a loading state and runs its callback while the sheet stays open. The secondary
 * action runs its callback and then closes the sheet. show puts the input data into the arguments
 * Bundle and keeps the callbacks in fields.
 */
package br.com.miretec.mellara.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.model.DialogInputData
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.binding5.ButtonBarBinding
import ui.richtext.RichTextFormatter
import validation.ArgsProvider

class OrderEditSimpleLoadingDialog() : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { ButtonBarBinding.inflate(layoutInflater) }

    private var onSecondaryClick: (() -> Unit)? = null
    private var onPrimaryClick: (() -> Unit)? = null

    private val args: DialogInputData.LoadingDialogInputData by ArgsProvider.provideArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Turns off both back-button cancel and outside-touch cancel; dialog may still be null, so
        // the touch setting is skipped then.
        setDismissable(false)
        populateContent()
    }

    private fun populateContent() {
        expandOnShow()
        binding.model = args
        // The title is set by hand from descriptionRes, run through RichTextFormatter.
        binding.mTitle.text = RichTextFormatter.format(getString(args.descriptionRes))
        binding.mActionButton.setOnClickListener { onPrimaryButtonClicked(it) }
        binding.mSubtitle.setOnClickListener { onSecondaryButtonClicked(it) }
    }

    private fun onPrimaryButtonClicked(view: View) {
        // The primary button doesn't dismiss the sheet; it stays in its loading state until
        // something else closes the sheet.
        binding.mActionButton.isLoading = true
        onPrimaryClick?.invoke()
    }

    private fun onSecondaryButtonClicked(view: View) {
        onSecondaryClick?.invoke()
        // Dismisses even when no secondary callback was set.
        dismissSafely()
    }

    private fun setDismissable(dismissable: Boolean) {
        isCancelable = dismissable
        dialog?.setCanceledOnTouchOutside(dismissable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {
        private fun createDialog(
            dialogArgs: DialogInputData.LoadingDialogInputData,
            onPrimaryClick: (() -> Unit)?,
            onSecondaryClick: (() -> Unit)?
        ): OrderEditSimpleLoadingDialog {
            return OrderEditSimpleLoadingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", dialogArgs)
                }
                this.onPrimaryClick = onPrimaryClick
                this.onSecondaryClick = onSecondaryClick
            }
        }

        fun show(
            manager: FragmentManager?,
            dialogArgs: DialogInputData.LoadingDialogInputData,
            onPrimaryClick: (() -> Unit)? = null,
            onSecondaryClick: (() -> Unit)? = null
        ): OrderEditSimpleLoadingDialog {
            return createDialog(dialogArgs, onPrimaryClick, onSecondaryClick).apply {
                // With a null manager the instance is created but not shown.
                manager?.let {
                    this.show(it, null)
                }
            }
        }
    }
}
