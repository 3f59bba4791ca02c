package app.voucher.list

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.LoadingFormBinding
import app.profile.di3.VoucherEventsRouter
import app.screen2.RestaurantVoucherModel

/**
 * The row where the user types a voucher code. A code that came with a deep link is filled in;
 * the keyboard's done action marks the typed code as the applied one and asks the screen to add
 * it for the current merchant, with the loading view shown meanwhile.
 */
class AddVoucherViewHolder(
    private val binding: LoadingFormBinding,
    private val listener: VoucherActionListener,
    private val restaurantModel: RestaurantVoucherModel?,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val appliedVoucherCode: String?,
    private val onVoucherApplied: (String) -> Unit,
    private val hasBlockedItemTags: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(deepLinkVoucherCode: String?) {
        binding.setLoading(false)
        if (binding.inputField.text.isNullOrEmpty() && !deepLinkVoucherCode.isNullOrEmpty()) {
            binding.inputField.setText(deepLinkVoucherCode)
        }
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit(binding.inputField.text?.toString().orEmpty().trim())
                true
            } else {
                false
            }
        }
    }

    private fun submit(voucherCode: String) {
        if (voucherCode.isEmpty()) return
        binding.setLoading(true)
        onVoucherApplied(voucherCode)
        listener.onApplyClick(voucherCode, restaurantModel?.uuid)
    }
}
