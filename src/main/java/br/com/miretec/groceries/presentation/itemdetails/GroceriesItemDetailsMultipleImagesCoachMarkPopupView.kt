/*
 * Shows a coach-mark popup above an anchor view, inflating its layout into itself. The shown flag
 * lets only one showing run until the popup is dismissed. Dismissal clears the flag, so a later
 * show call works again.
 */
package br.com.miretec.groceries.presentation.itemdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import br.com.miretec.designsystem.widgets.PopupView
import app.databinding9.ItemDetailBinding
import java.util.concurrent.atomic.AtomicBoolean

class GroceriesItemDetailsMultipleImagesCoachMarkPopupView(context: Context) : PopupView(context) {

    /**
     * This flag is set atomically by show and cleared in onDismissed, so repeated show calls while
     * the popup is up do nothing.
     */
    private var shown = AtomicBoolean(false)

    private lateinit var binding: ItemDetailBinding

    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ItemDetailBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    override fun onDismissed() {
        super.onDismissed()
        // Without this reset, every show call after the first dismissal would be ignored.
        shown.set(false)
    }

    fun show(anchor: View) {
        // getAndSet returns the old value, so only the call that flips false to true shows the
        // popup and schedules the dismissal.
        if (!shown.getAndSet(true)) {
            showAbove(anchor, true)
            // The coach mark closes itself after ten seconds.
            postDelayed({ dismiss() }, 10000)
        }
    }

    companion object
}
