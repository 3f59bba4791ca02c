/*
 * Bottom sheet offering remember and forget options, reporting the choice to rememberEventsRouter
 * and, when the hosting fragment implements RememberMeListener, also to that parent.
 * rememberEventsRouter is lateinit and has to be assigned before the view is created or the sheet
 * is cancelled, otherwise the first access throws. Picking an option reports REMEMBER or FORGET,
 * calls onConfirm or onDismiss on the parent, then closes the sheet, and cancelling reports
 * DISMISS.
 */
package br.com.miretec.rememberme.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.rememberme.databinding.MeRememberMeBottomSheetBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import rememberme.RememberMeListener
import saveprompt.SavePromptListener
import saveprompt.SavePromptOption

internal class RememberMeBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { _: RememberMeBottomSheetDialog ->
        MeRememberMeBottomSheetBinding.inflate(layoutInflater)
    }

    lateinit var rememberEventsRouter: SavePromptListener

    /**
     * Resolved once on first use; it is null when there is no parent fragment or the parent does
     * not implement RememberMeListener, and then the parent callbacks are skipped.
     */
    private val parentRouter: RememberMeListener? by lazy {
        parentFragment as? RememberMeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        rememberEventsRouter.onOption(SavePromptOption.DISMISS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rememberEventsRouter.onDismissed()
        binding.rememberOption.setOnClickListener {
            rememberEventsRouter.onOption(SavePromptOption.REMEMBER)
            parentRouter?.onConfirm()
            dismiss()
        }
        binding.forgetOption.setOnClickListener {
            rememberEventsRouter.onOption(SavePromptOption.FORGET)
            parentRouter?.onDismiss()
            dismiss()
        }
    }

    companion object {
        /**
         * Shown without a tag, so the sheet cannot later be found by tag in the fragment manager.
         */
        fun show(fragmentManager: FragmentManager) {
            RememberMeBottomSheetDialog().show(fragmentManager, null)
        }
    }
}
