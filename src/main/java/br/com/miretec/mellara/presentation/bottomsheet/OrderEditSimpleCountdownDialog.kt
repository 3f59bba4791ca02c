/*
 * Bottom sheet that counts down from the remaining time given in its arguments, updating a label
 * and an accessibility announcement once per second. The timer is built in onViewCreated and
 * started right away, and it is cancelled in onDestroy. The companion's show puts the input data
 * into the fragment arguments and the primary, secondary and timeout callbacks into plain fields.
 * Each callback closes the sheet after it runs, but only when it is set.
 */
package br.com.miretec.mellara.presentation.bottomsheet

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.checkout.messages.DetailedCountdownTextFormatter
import app.date.formatMillisTime
import app.dialog.model.DialogInputData
import app.resources8.ErrorMessages
import java.util.TimeZone
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.binding5.TimerSummaryBinding
import ui.richtext.RichTextFormatter
import validation.ArgsProvider

class OrderEditSimpleCountdownDialog : BaseBottomSheetDialogFragment() {

    /**
     * Layout binding
     * */
    private val binding by viewBinding { TimerSummaryBinding.inflate(layoutInflater) }

    /**
     * Countdown behavior
     * */
    private lateinit var countdownTimer: CountDownTimer

    /**
     * Lazy because requireContext works only once the fragment is attached, and the first tick
     * comes after onViewCreated.
     */
    private val announcer: DetailedCountdownTextFormatter by lazy {
        DetailedCountdownTextFormatter(requireContext().resources)
    }

    /**
     * These callbacks live only in fields, not in the arguments Bundle.
     */
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null
    private var onTimeout: (() -> Unit)? = null

    /**
     * Data holder
     * */
    private val args: DialogInputData.CountdownDialogInputData by ArgsProvider.provideArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewState = args

        expandOnShow()
        bindClickListeners(binding)
        // Must run before countdownTimer.start(), since countdownTimer is lateinit.
        createTimer(binding)
        // Reads the title from the view state just assigned; if it or the context is null, the
        // description becomes null.
        binding.fourthLabel.contentDescription = binding.viewState?.let { context?.getString(it.titleRes) }
        countdownTimer.start()
    }

    private fun bindClickListeners(binding: TimerSummaryBinding) {
        binding.thirdLabel.setOnClickListener { onPrimaryButtonClicked(it) }
        binding.secondLabel.setOnClickListener { onSecondaryButtonClicked(it) }
    }

    private fun onPrimaryButtonClicked(view: View) {
        // If no callback was given, the click does nothing and the sheet stays open.
        onPrimaryClick?.let {
            it()
            dismiss()
        }
    }

    private fun onSecondaryButtonClicked(view: View) {
        onSecondaryClick?.let {
            it()
            dismiss()
        }
    }

    private fun createTimer(binding: TimerSummaryBinding) {
        // Counts down from args.remainingMillis and ticks every 1000 ms.
        countdownTimer = object : CountDownTimer(
            /* millisInFuture = */ args.remainingMillis,
            /* countDownInterval = */ 1000
        ) {
            override fun onFinish() {
                // Without an onTimeout callback, the sheet stays open when the time runs out.
                onTimeout?.let {
                    it()
                    dismiss()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // UTC keeps the local offset out of the time formatted from the remaining
                // milliseconds.
                val formattedTime = formatMillisTime(millisUntilFinished, TimeZone.getTimeZone("UTC"))
                binding.firstLabel.text = RichTextFormatter.format(
                    resources.getString(ErrorMessages.countdownDescription).format(formattedTime)
                )
                // Integer division rounds down, so 59999 ms is announced as 59 seconds.
                val seconds = (millisUntilFinished / 1000L).toInt()
                binding.firstLabel.announceForAccessibility(announcer.formatCountdown(seconds))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on onViewCreated having created the timer, because countdownTimer is lateinit.
        countdownTimer.cancel()
    }

    /**
     * The view comes from the binding delegate, so the inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {

        private fun createDialog(
            dialogArgs: DialogInputData.CountdownDialogInputData,
            onPrimaryClick: (() -> Unit)?,
            onSecondaryClick: (() -> Unit)?,
            onTimeout: (() -> Unit)?
        ): OrderEditSimpleCountdownDialog {
            return OrderEditSimpleCountdownDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", dialogArgs)
                }
                this.onSecondaryClick = onSecondaryClick
                this.onPrimaryClick = onPrimaryClick
                this.onTimeout = onTimeout
            }
        }

        /**
         * A null manager returns a configured instance that is never shown.
         */
        fun show(
            manager: FragmentManager?,
            dialogArgs: DialogInputData.CountdownDialogInputData,
            onPrimaryClick: (() -> Unit)? = null,
            onSecondaryClick: (() -> Unit)? = null,
            onTimeout: (() -> Unit)? = null
        ): OrderEditSimpleCountdownDialog {
            return createDialog(dialogArgs, onPrimaryClick, onSecondaryClick, onTimeout).apply {
                manager?.let {
                    this.show(it, null)
                }
            }
        }
    }
}
