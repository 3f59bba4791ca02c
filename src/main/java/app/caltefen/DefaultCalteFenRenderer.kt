/*
 * Builds the payment-method view tree. render clears the given LinearLayout and adds one inflated
 * flex block per payment section, titled with the section title. renderPaymentSection then fills
 * that block's tags container category by category. A titled category nests its payments under a
 * label, and an untitled one puts them straight into the container. Each payment becomes an
 * icon-and-text item whose icon is loaded from its image URL type.
 */
package app.caltefen

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding11.FlexTextBinding
import app.databinding11.FlexViewBinding
import app.databinding11.IconTextBinding
import app.payment6.PaymentCategoryUiModel
import app.payment6.PaymentSection
import app.payment6.PaymentUiModel
import com.google.android.flexbox.FlexboxLayout
import ui.image.loader.loadUrlOfType

class DefaultCalteFenRenderer : CalteFenRenderer {

    private fun renderPaymentItem(layout: FlexboxLayout, paymentItem: PaymentUiModel, inflater: LayoutInflater) {
        val binding = IconTextBinding.inflate(inflater, layout, false)
        binding.text.text = paymentItem.name
        binding.icon.loadUrlOfType(paymentItem.imageUrlType)
        layout.addView(binding.root)
    }

    private fun renderPaymentSection(
        layout: FlexboxLayout,
        list: List<PaymentCategoryUiModel>,
        inflater: LayoutInflater
    ) {
        layout.removeAllViews()

        list.forEach { category ->
            val tagsContainer = if (category.shouldDisplayTitle) {
                val binding = FlexTextBinding.inflate(inflater, layout, false)
                binding.label.text = category.title
                // A titled label with no payments is never attached, so an empty category leaves
                // no stray heading, and its payment loop below adds nothing.
                if (category.payments.isNotEmpty()) {
                    layout.addView(binding.root)
                }
                binding.tagsContainer
            } else {
                // Without a title, payment items go straight into the section's flexbox.
                layout
            }

            category.payments.forEach { renderPaymentItem(tagsContainer, it, inflater) }
        }
        // Hides the container when no category added a view, for example when every category has
        // an empty payment list.
        layout.visibility = if (layout.childCount == 0) View.GONE else View.VISIBLE
    }

    override fun render(view: LinearLayout, layoutInflater: LayoutInflater, calteFen: List<PaymentSection>) {
        // Clearing first lets render be called again without duplicating sections.
        view.removeAllViews()

        if (calteFen.isNotEmpty()) {
            calteFen.forEach { paymentSection ->
                val sectionContainer = FlexViewBinding.inflate(layoutInflater, view, false)
                view.addView(sectionContainer.root)
                sectionContainer.text.text = paymentSection.title
                val tagsContainer = sectionContainer.tagsContainer
                renderPaymentSection(tagsContainer, paymentSection.paymentCategories, layoutInflater)
            }
        }
    }
}
