/*
 * Contract for filling a LinearLayout with views for a list of payment sections.
 */
package app.caltefen

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.payment6.PaymentSection

interface CalteFenRenderer {
    fun render(view: LinearLayout, layoutInflater: LayoutInflater, calteFen: List<PaymentSection>)
}
