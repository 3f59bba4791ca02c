/*
 * Bottom-sheet dialog that asks for a personal document number, masks it as the user types and
 * hands the unmasked result back through a callback. Its Builder packs the document, hint and
 * listener into a Serializable args object in the fragment's Bundle. onCreateView inflates the
 * layout, hooks up a keyboard adjuster, attaches a mask watcher and a length watcher, then fills
 * in the initial text and the button label from those args. Submitting unmasks the field, calls
 * the listener and dismisses the dialog.
 */
package br.com.miretec.enterprise.quavonor.presentation.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.databinding4.SearchBarBinding
import config.flavor.DocumentType
import config.flavor.FlavorConfig
import app.resume.InputUserDocumentationDialogArgs
import keyboard.SoftInputAdjuster
import text.onlyNumbers
import app.ui.MaskFormats
import app.ui.StringTextWatcher
import validation.fragmentArgs

class InputUserDocumentationDialog : CoreBottomSheetDialogFragment() {

    private lateinit var softInputAdjust: SoftInputAdjuster
    /**
     * The pattern spreads 11 digits over 14 characters (two dots and one dash). It is used only to
     * format the initial text.
     */
    private val documentationMask = MaskFormats.AsYouTypeFormatter("###.###.###-##", 11)
    /**
     * The repository delegate below reads this lazy, so FlavorConfig is first touched when the
     * input mask is built.
     */
    private val documentationRepository = lazy { FlavorConfig }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchBarBinding.inflate(inflater)
        setupSoftInputAdjust(binding)
        initViews(binding)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on softInputAdjust having been set in onCreateView; if the view was never
        // created, this lateinit read throws.
        softInputAdjust.stop()
    }

    private fun setupSoftInputAdjust(binding: SearchBarBinding) {
        // Window features must be requested before the window's content is set. If the dialog is
        // null, the safe calls skip this step.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val softInputAdjustView = binding.container

        // The adjuster watches the container view and calls expandOnShow through this callback.
        softInputAdjust = SoftInputAdjuster(requireActivity(), softInputAdjustView) {
            expandOnShow()
        }
    }

    private fun initViews(binding: SearchBarBinding) {
        val mask = addTextWatchers(binding)

        binding.submitButton.setOnClickListener {
            confirmDocument(mask, binding)
        }

        // The watchers are already attached, so this text also passes through the live mask and
        // the length check, and submit becomes enabled if the text reaches 14 characters.
        if (args.initialText.isNotEmpty()) {
            binding.searchInput.setText(documentationMask.format(args.initialText))
        }

        // A blank actionText keeps the button's label from the layout.
        if (args.actionText.isNotEmpty()) {
            binding.submitButton.text = args.actionText
        }
    }

    private fun confirmDocument(documentationMask: MaskFormats, binding: SearchBarBinding) {
        // The listener receives text unmasked by the MaskFormats passed in, not the masked text
        // shown in the field.
        documentationMask.unmask(binding.searchInput.text.toString()).let {
            args.onProceedClickListener.invoke(it)
        }

        // The dialog dismisses only after the callback returns, so the listener runs while the
        // dialog is still showing.
        dismiss()
    }

    private fun addTextWatchers(binding: SearchBarBinding): MaskFormats {
        val mask = createDocumentMask(binding)
        // The mask watcher is registered before the length watcher, so the length is checked on
        // the masked text, separators included.
        binding.searchInput.addTextChangedListener(mask)
        binding.searchInput.addTextChangedListener(createLengthWatcher(binding))

        return mask
    }

    /**
     * Patterns come from the repository for DocumentType.PERSONAL; this first access resolves the
     * lazy FlavorConfig.
     */
    private fun createDocumentMask(binding: SearchBarBinding): MaskFormats {
        return MaskFormats(
            textView = binding.searchInput,
            patterns = repository.getDocumentMasks(DocumentType.PERSONAL)
        )
    }

    private fun createLengthWatcher(binding: SearchBarBinding): StringTextWatcher {
        return StringTextWatcher {
            // 14 is 11 digits plus the mask's two dots and one dash, so only a complete masked
            // entry enables submit.
            val cpfLength = 14
            binding.submitButton.isEnabled = it.length == cpfLength
        }
    }

    private val args: InputUserDocumentationDialogArgs by fragmentArgs()
    private val repository by documentationRepository

    class Builder {
        private var document: String = ""
        var hint: String = ""
        fun setDocument(param: String?) {
            // Keeps digits only; null becomes an empty string.
            this.document = param?.onlyNumbers() ?: ""
        }

        /**
         * Must be set through setOnConfirmListener before show, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var listener: (String) -> Unit

        fun setOnConfirmListener(callback: (String) -> Unit) {
            this.listener = callback
        }

        fun show(childFragmentManager: FragmentManager) {
            val dialog = InputUserDocumentationDialog()
            val bundle = Bundle()
            // The args are built in the positional order document, hint, listener, and the
            // listener lambda travels inside the Serializable.
            bundle.putSerializable("ifood:fragment:arg", InputUserDocumentationDialogArgs(document, hint, listener))
            dialog.arguments = bundle
            dialog.show(childFragmentManager, InputUserDocumentationDialog::class.qualifiedName)
        }
    }

    companion object
}
