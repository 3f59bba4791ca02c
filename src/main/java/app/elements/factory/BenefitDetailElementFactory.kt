/*
 * Accepts BENEFIT_DETAIL elements and creates a new BenefitDetailViewHolder on the given parent
 * for each call.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.BenefitDetailViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class BenefitDetailElementFactory: ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        // displayType is not checked, so BENEFIT_DETAIL is accepted with any display type, unlike
        // the REGULAR-only factories.
        return elementType == "BENEFIT_DETAIL"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return BenefitDetailViewHolder(parent)
    }
}
