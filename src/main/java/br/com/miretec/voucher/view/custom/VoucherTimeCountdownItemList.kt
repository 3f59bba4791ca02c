/*
 * Shows a voucher list item's countdown by starting the inherited countdown between the item's
 * start and end times. Unlike the detail view, it puts no item on the binding. The setupBinding
 * and getBinding overrides connect the countdown manager's view model and the lifecycle owner to
 * the inflated layout for CountdownTime.
 */
package br.com.miretec.voucher.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import br.com.miretec.core.toolkit.countdown.CountdownTime
import app.countdown.CountDownTimer2
import app.databinding8.ProgressBinding
import app.paymentdiscount.VoucherListItemUiModel

class VoucherTimeCountdownItemList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CountdownTime(context, attrs, defStyle) {

    private val binding = ProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only starts the countdown; the layout's content comes from the countdown view model set in
     * setupBinding.
     */
    fun bindVoucherUiModel(lifecycle: LifecycleOwner?, voucherUiModel: VoucherListItemUiModel, timesOverCallback: () -> Unit) {
        super.startCountdown(lifecycle, voucherUiModel.startVoucherTime, voucherUiModel.endVoucherTime, timesOverCallback)
    }

    override fun setupBinding(
        countdownManager: CountDownTimer2,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.lifecycleOwner = lifecycleOwner
        // The countdown manager's view model goes into the layout's viewModel variable, and it is
        // observed with the given lifecycleOwner.
        binding.viewModel = countdownManager.viewModel
    }

    override fun getBinding(): ProgressBinding = binding

}
