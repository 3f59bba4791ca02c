/*
 * Shows a bottom sheet with a title, a subtitle and a single button, all taken from parcelable
 * args. show() creates the dialog, stores the args in its arguments bundle and shows it under a
 * tag built from its qualified class name. Once the view exists, bindContent fills in the texts,
 * and the button only dismisses the sheet.
 */
package br.com.miretec.groceries.presentation.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.bottomdialog.GroceriesSimpleBottomDialogArgs
import app.databinding9.ButtonsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.ArgsProvider

class GroceriesSimpleBottomDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        /**
         * The fully qualified class name is used as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager, groceriesSimpleBottomDialogArgs: GroceriesSimpleBottomDialogArgs) {
            GroceriesSimpleBottomDialog().apply {
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", groceriesSimpleBottomDialogArgs) }
            }.show(
                fragmentManager, GroceriesSimpleBottomDialog::class.qualifiedName
            )
        }
    }

    private val binding by viewBinding { ButtonsBinding.inflate(layoutInflater) }
    private val args: GroceriesSimpleBottomDialogArgs by ArgsProvider.argument()
    /**
     * Read lazily, so the args are only touched after the arguments bundle is set; a null field
     * becomes an empty string through orEmpty.
     */
    private val title: String by lazy { args.itemTitle.orEmpty() }
    private val subtitle: String by lazy { args.subTitle.orEmpty() }
    private val buttonText: String by lazy { args.confirmButtonText.orEmpty() }

    /**
     * Called from onViewCreated, after the binding's root has been returned as the view.
     */
    private fun bindContent() {
        binding.apply {
            subtitleView.text = subtitle
            titleView.text = title
            primaryButton.apply {
                text = buttonText
                // Pressing the button only closes the sheet; nothing is reported back to the
                // caller.
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
    }
}
