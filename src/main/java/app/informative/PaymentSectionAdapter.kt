/*
 * Groups offline payment methods into sections by method type and shows each section as a header
 * followed by one row per method. setData, or bind with an untyped list, rebuilds the sections by
 * walking PaymentMethodType2 values in declaration order, so section order follows the enum rather
 * than the input, and types with no methods get no section. The overrides supply section count and
 * sizes and bind headers and items by section and child index into that list. Item rows highlight
 * the method that matches selectedPayment and are dimmed when offline payment is not allowed.
 */
package app.informative

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethodCodeModel
import app.payment.model2.PaymentMethodType2
import app.payment2.ImageUrlType
import app.payment3.SelectedPayment
import app.ui.bindingRootContext
import app.ui.binding5.FrameTextBinding
import app.ui.binding5.ItemActionBinding
import app.ui.decoration.SectionedAdapter
import selection.PaymentSelectionListener
import payment2.firstItemId
import resources.ColorResources
import resources.Dimens
import resources.PaymentStrings
import ui.binding6.BindableAdapter

/**
 * selectedPayment and isOfflinePaymentAllowed are fixed for the adapter's life, so a changed
 * selection or permission needs a new adapter.
 */
class PaymentSectionAdapter(
    private val listener: PaymentSelectionListener,
    private val selectedPayment: SelectedPayment?,
    private val isOfflinePaymentAllowed: Boolean
) : SectionedAdapter<PaymentSectionAdapter.Section, PaymentSectionAdapter.SectionViewHolder>(SectionDiffCallback()), BindableAdapter<Any> {

    /**
     * Rebuilt on each setData call and also handed to submitList.
     */
    private val sections = mutableListOf<Section>()

    // Groups the payment methods of the given type into one section
    private fun addSectionForType(list: List<OfflinePaymentMethodModel>, paymentMethodType: PaymentMethodType2) {
        // Example: input [CASH a, BANK_DRAFT b, CASH c] with type CASH gives one section with
        // items [a, c], keyed by a's code.
        val items = mutableListOf<OfflinePaymentMethodModel>()

        list.forEach {
            if (it.code.code == paymentMethodType) {
                items.add(it)
            }
        }

        if (items.isNotEmpty()) {
            // The section's method comes from the first item; all items share code.code, but any
            // other field of the code model is taken from that item alone.
            sections.add(Section(items, items.first().code))
        }
    }

    override fun onCreateHeaderViewHolder2(parent: ViewGroup, headerViewType: Int): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FrameTextBinding.inflate(inflater, parent, false)

        return HeaderViewHolder(binding)

    }

    override fun onCreateItemViewHolder2(parent: ViewGroup, itemViewType: Int): PaymentItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemActionBinding.inflate(inflater, parent, false)

        return PaymentItemViewHolder(binding)
    }

    /**
     * Headers get only the section, items get the section and child index; both index into
     * sections as rebuilt by setData.
     */
    override fun onBindHeaderViewHolder(viewHolder: SectionViewHolder, section: Int) {
        val currentSection = sections[section]

        viewHolder.bindHeader(currentSection)
    }

    override fun onBindItemViewHolder(viewHolder: SectionViewHolder, section: Int, child: Int) {
        val currentSection = sections[section]
        val item = currentSection.items[child]

        viewHolder.bindItem(item, listener, selectedPayment, isOfflinePaymentAllowed)

    }

    override fun computeSectionCount2(): Int {
        return sections.size
    }

    override fun computeSectionSize(section: Int): Int {
        return sections[section].items.size
    }

    /**
     * The value must be a List of OfflinePaymentMethodModel; Any is accepted only to satisfy
     * BindableAdapter.
     */
    override fun bind(data: Any) {
        setData(data as List<OfflinePaymentMethodModel>)
    }

    fun setData(data: List<OfflinePaymentMethodModel>) {
        sections.clear()

        // Walking the enum, not the input, fixes section order and adds at most one section per
        // type.
        PaymentMethodType2.values().forEach {
            addSectionForType(data, it)
        }

        // After each rebuild the list goes through the diff-based submit and every row is also
        // redrawn.
        submitList(sections)
        notifyDataSetChanged()
    }

    /**
     * items share one method type; method supplies the header label and the identity used by
     * SectionDiffCallback.
     */
    class Section(val items: List<OfflinePaymentMethodModel>, val method: PaymentMethodCodeModel)

    /**
     * Both bind methods do nothing by default, so the adapter can call either on any holder and
     * each subclass overrides only the one it shows.
     */
    open class SectionViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bindHeader(currentSection: Section) {}

        open fun bindItem(item: OfflinePaymentMethodModel, listener: PaymentSelectionListener, selectedPayment: SelectedPayment?, offlinePaymentAllowed: Boolean) {
        }
    }

    open class HeaderViewHolder(private val viewBinding: FrameTextBinding) : SectionViewHolder(viewBinding.root) {
        override fun bindHeader(currentSection: Section) {
            // CASH sections hide their header, BANK_DRAFT uses a fixed label, and every other type
            // shows the method's description.
            when (currentSection.method.code) {
                PaymentMethodType2.CASH -> {
                    viewBinding.frame.visibility = View.GONE
                }

                PaymentMethodType2.BANK_DRAFT -> {
                    viewBinding.label.setText(PaymentStrings.bankDraftLabel)
                    viewBinding.frame.visibility = View.VISIBLE
                }

                else -> {
                    viewBinding.label.setText(currentSection.method.description)
                    viewBinding.frame.visibility = View.VISIBLE
                }
            }
        }
    }

    open class PaymentItemViewHolder(private val binding: ItemActionBinding) : SectionViewHolder(binding.root) {
        override fun bindItem(item: OfflinePaymentMethodModel, listener: PaymentSelectionListener, selectedPayment: SelectedPayment?, offlinePaymentAllowed: Boolean) {
            // item, presenter and visible are layout binding variables; titleText is set directly
            // from the first brand and becomes null when there are no brands.
            binding.item = item
            binding.titleText.text = item.brands.firstOrNull()?.description
            binding.presenter = listener
            binding.visible = offlinePaymentAllowed

            // Example: a selectedPayment whose brandId matches one brand, whose methodCode equals
            // the code's enum name and whose cardNumber is empty marks this row selected; a null
            // selectedPayment never matches, since its methodCode comparison is null against a
            // name.
            applyCardBackground(isSelected(item, selectedPayment))

            applyTextStyle(offlinePaymentAllowed)

            bindCardBrand(item)
        }

        // Selected when a brand and the method code match and no card number is set
        private fun isSelected(item: OfflinePaymentMethodModel, selectedPayment: SelectedPayment?): Boolean =
            item.brands.any { b -> b.id == selectedPayment?.brandId } && selectedPayment?.methodCode == item.code.code.name && selectedPayment?.cardNumber.isNullOrEmpty()

        private fun applyCardBackground(selected: Boolean) {
            val backgroundRes =
                if (selected) Dimens.backgroundSelected else Dimens.backgroundDefault
            val background = ContextCompat.getDrawable(binding.bindingRootContext(), backgroundRes)
            binding.container.background = background
        }

        private fun applyTextStyle(offlinePaymentAllowed: Boolean) {
            // When offline payment is not allowed, the icon drops to 0.5 alpha and the title uses
            // the disabled text color; otherwise full alpha and the enabled color.
            val alpha = getAlphaForOffline(offlinePaymentAllowed)
            val colorRes = getTextColorRes(offlinePaymentAllowed)

            binding.imageView.alpha = alpha
            binding.titleText.setTextColor(ContextCompat.getColor(binding.bindingRootContext(), colorRes))
        }

        private fun getTextColorRes(isOfflinePaymentAllowed: Boolean): Int =
            if (!isOfflinePaymentAllowed) ColorResources.textColorDisabled else ColorResources.textColorEnabled

        private fun bindCardBrand(item: OfflinePaymentMethodModel) {
            // The brand image is handed to the layout as a BrandIconUrl built from
            // item.firstItemId().
            binding.imageModel = ImageUrlType.BrandIconUrl(item.firstItemId())
        }

        private fun getAlphaForOffline(isOfflinePaymentAllowed: Boolean): Float =
            if (!isOfflinePaymentAllowed) 0.5f else 1.0f
    }
}
