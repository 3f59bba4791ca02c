/*
 * A bottom sheet that tells the user a tip failed and offers only a back button, which dismisses
 * it. Other screens open it through the companion show method rather than building it themselves.
 */
package br.com.miretec.tip.view

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.TipErrorFragmentBinding

class TipErrorDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: TipErrorFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TipErrorFragmentBinding.inflate(inflater, container, false)
        setDialogStateToExpanded()
        binding.backButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The class's simple name is used as the fragment tag for the transaction.
            TipErrorDialogFragment().show(fragmentManager, TipErrorDialogFragment::class.simpleName)
        }
    }
}
