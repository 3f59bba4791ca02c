package br.com.miretec.core.toolkit.countdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.countdown.CountDownTimer2
import java.util.Date

/**
 * Base of the countdown views: runs one CountDownTimer2 from a start to an end time and hands its
 * state to the subclass's binding. The timer stops when the given lifecycle is destroyed.
 */
abstract class CountdownTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val countdownManager = CountDownTimer2()

    private var finishedObserver: Observer<Boolean?>? = null

    abstract fun setupBinding(countdownManager: CountDownTimer2, lifecycleOwner: LifecycleOwner)

    abstract fun getBinding(): ViewDataBinding

    /**
     * Without a lifecycle owner the timer still runs, but nothing is bound or observed.
     */
    fun startCountdown(lifecycle: LifecycleOwner?, startDate: Date?, endDate: Date?, timesOverCallback: () -> Unit) {
        if (lifecycle != null) {
            setupBinding(countdownManager, lifecycle)
            finishedObserver?.let { countdownManager.viewModel.finished.removeObserver(it) }
            val observer = Observer<Boolean?> { finished ->
                if (finished == true) timesOverCallback()
            }
            finishedObserver = observer
            countdownManager.viewModel.finished.observe(lifecycle, observer)
            lifecycle.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) countdownManager.cancelTimer()
            })
        }
        countdownManager.start(startDate, endDate)
    }

    /** Stops the running timer; startCountdown starts it again. */
    fun stop() = countdownManager.cancelTimer()
}
