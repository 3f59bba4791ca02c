package br.com.miretec.catalogitem.impl.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import br.com.miretec.catalogitem.impl.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dish.DisposableTablewareDialogArgs
import dish.ToggleCallback
import validation.ArgsProvider

/**
 * Bottom sheet where the customer says whether the merchant should send disposable tableware.
 * Each change of the switch goes to the screen that opened the sheet, when it is a ToggleCallback.
 * The merchant id travels in the arguments; nothing in the sheet reads it yet.
 */
class DisposableTablewareDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = context.resources.displayMetrics.density.times(16).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.disposable_tableware_title) })
            addView(SwitchCompat(context).apply {
                setText(R.string.disposable_tableware_toggle)
                setOnCheckedChangeListener { _, isChecked ->
                    (parentFragment as? ToggleCallback ?: activity as? ToggleCallback)?.onToggled(isChecked)
                }
            })
        }
    }

    companion object {
        private const val TAG = "DisposableTablewareDialog"

        fun show(fragmentManager: FragmentManager, args: DisposableTablewareDialogArgs) {
            DisposableTablewareDialog().apply {
                arguments = Bundle().apply { putParcelable(ArgsProvider.ARGS_KEY, args) }
            }.show(fragmentManager, TAG)
        }
    }
}
