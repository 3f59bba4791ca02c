/*
 * Bottom sheet that inflates the cart promotions details layout and closes when its confirm button
 * is tapped; it keeps no state and reads no arguments.
 */
package br.com.miretec.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.CartPromotionsDetailsDialogBinding

class CartPromotionsDetailsDialogFragment : BaseBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        val binding = CartPromotionsDetailsDialogBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
