/*
 * Shows a coach-mark popup below an anchor view and dismisses it after ten seconds. An atomic flag
 * is set when the popup is shown and cleared in onDismissed, so it tracks whether the popup is
 * currently up.
 */
package br.com.miretec.groceries.lanvito.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import br.com.miretec.designsystem.widgets.PopupView
import java.util.concurrent.atomic.AtomicBoolean
import quickcommercedatabinding.CoachMarkBinding

class LanviToCoachMarkPopupView(context: Context) : PopupView(context) {

    private lateinit var binding: CoachMarkBinding
    private val shown = AtomicBoolean(false)
    override fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = CoachMarkBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    override fun onDismissed() {
        super.onDismissed()
        shown.set(false)
    }

    fun show(anchor: View) {
        // getAndSet returns the old value and sets it to true in one step, so only a call made
        // while the flag is false shows the popup. Later calls do nothing until a dismissal resets
        // the flag.
        if (shown.getAndSet(true).not()) {
            showBelow(anchor, true)
            postDelayed({
                hideAfterDelay()
            }, 10000)
        }
    }

    private fun hideAfterDelay() {
        dismiss()
    }

    fun isCoachMarkShown(): Boolean {
        return shown.get()
    }

}
