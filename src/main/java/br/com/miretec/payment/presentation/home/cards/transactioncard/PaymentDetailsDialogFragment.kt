package br.com.miretec.payment.presentation.home.cards.transactioncard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding5.HeaderCardBinding
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import payment.ui3.PaymentDetailsArgs
import validation.ArgsProvider
import validation.fragmentArgs

/**
 * Bottom sheet that shows one payment's details: the title, the subtitle and the formatted value.
 */
class PaymentDetailsDialogFragment : CoreBottomSheetDialogFragment() {

    private val args: PaymentDetailsArgs by fragmentArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HeaderCardBinding.inflate(inflater, container, false)
        with(args.detailsUiModel) {
            binding.header.text = title
            binding.description.text = subtitle
            binding.tag.text = formattedValue
        }
        return binding.root
    }

    companion object {
        fun show(fragmentManager: FragmentManager, args: PaymentDetailsArgs) {
            PaymentDetailsDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(ArgsProvider.ARGS_KEY, args) }
            }.showIfNotSaved(fragmentManager, PaymentDetailsDialogFragment::class.qualifiedName)
        }
    }
}
