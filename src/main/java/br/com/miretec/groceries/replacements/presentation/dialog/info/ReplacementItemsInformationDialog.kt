/*
 * Shows a bottom sheet with a description set up from the screen args and dismisses it when the
 * "how it works" text is tapped. The binding exists only between onCreateView and onDestroyView,
 * and requireBinding throws outside that window. newInstance is the way to create the dialog with
 * its args stored in the fragment arguments.
 */
package br.com.miretec.groceries.replacements.presentation.dialog.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.groceries.databinding2.GroceriesDescriptionBaseBinding

import br.com.miretec.core.base.BaseBottomSheetDialogFragment

import validation.ArgsProvider
import replacement.info.ReplacementItemsInfoArgs

class ReplacementItemsInformationDialog : br.com.miretec.core.base.BaseBottomSheetDialogFragment() {

    private var binding: GroceriesDescriptionBaseBinding? = null
    /**
     * Throws IllegalArgumentException rather than returning null, so any use after onDestroyView
     * fails right away.
     */
    private val requireBinding get() = binding ?: throw IllegalArgumentException("Binding was used outside the view lifecycle")

    private val screenArgs by ArgsProvider.provide<ReplacementItemsInfoArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GroceriesDescriptionBaseBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view's lifecycle owner means binding observers stop when the view is
        // destroyed, even if the fragment lives on.
        requireBinding.setLifecycleOwner(viewLifecycleOwner)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * This runs with the binding as receiver, so it must be called only after onCreateView has set
     * it.
     */
    private fun setupListeners() = requireBinding.run {
        setDescriptionState(screenArgs)
        textHowItWorks.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    companion object {
        fun newInstance(replacementItemsInformationArgs: ReplacementItemsInfoArgs): ReplacementItemsInformationDialog {
            return ReplacementItemsInformationDialog().apply {
                arguments = Bundle().apply {
                    // The args are stored under a fixed bundle key.
                    putParcelable("ifood:fragment:arg", replacementItemsInformationArgs)
                }
            }
        }
    }
}
