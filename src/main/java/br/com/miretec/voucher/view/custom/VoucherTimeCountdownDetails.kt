/*
 * Shows a voucher's countdown in a detail layout by starting the inherited countdown between the
 * voucher's start and end times. It also hands the voucher to the binding. setupBinding and
 * getBinding override CountdownTime hooks and connect the countdown's view model and lifecycle
 * owner to the inflated layout.
 */
package br.com.miretec.voucher.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import br.com.miretec.core.toolkit.countdown.CountdownTime
import app.countdown.CountDownTimer2
import app.databinding8.LoadingBinding
import app.screen2.Voucher

class VoucherTimeCountdownDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CountdownTime(context, attrs, defStyle) {

    private val binding = LoadingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The countdown starts before the voucher is set on the binding; timesOverCallback is passed
     * through to CountdownTime unchanged.
     */
    fun bindVoucher(lifecycle: LifecycleOwner?, voucher: Voucher, timesOverCallback: () -> Unit) {
        super.startCountdown(lifecycle, voucher.startVoucherTime, voucher.endVoucherTime, timesOverCallback)
        binding.item = voucher
    }

    override fun setupBinding(
        countdownManager: CountDownTimer2,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.lifecycleOwner = lifecycleOwner
        // The layout's presenter variable gets the countdown manager's view model, and it is
        // observed with the lifecycleOwner set just above.
        binding.presenter = countdownManager.viewModel
    }

    override fun getBinding(): LoadingBinding = binding

}
