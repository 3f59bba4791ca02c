/*
 * Inflates the status layout into a FrameLayout and keeps its current StatusViewState in the
 * binding, which sets the shown text and background. Construction pads the content down below the
 * system status bar.
 */
package app.internalstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.navigation.ui.getStatusBarHeight

import kotlin.math.floor

import databinding.StatusViewBinding

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StatusViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Reads fall back to the default state until a state has been set.
     */
    var state: StatusViewState
        get() = binding.state ?: StatusViewStates.defaultState()
        set(value) {
            binding.state = value
        }

    init {
        // Uses 75% of the status bar height, floored; for example, a 25-pixel bar gives 18 pixels.
        applyTopPadding(padding = (context.getStatusBarHeight() * 0.75).floor())
    }

    private fun applyTopPadding(padding: Int) {
        binding.rootContainer.apply {
            // Top offset is based on this view's own top padding
            setPadding(paddingLeft, this@StatusView.paddingTop + padding, paddingRight, paddingBottom)
        }
    }

    private fun Double.floor() = floor(this).toInt()
}
