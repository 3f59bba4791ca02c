/*
 * A bottom sheet that inflates ListItemBinding and closes itself when its title view is tapped;
 * TipDialog shows it on the loading event.
 */
package br.com.miretec.tip.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.databinding.generated.ListItemBinding

class TipDialogDislike : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = ListItemBinding.inflate(inflater)

        view.titleView.setOnClickListener {
            dismiss()
        }

        return view.root
    }
}
