/*
 * Shows carousel items as product cards in a RecyclerView through a ListAdapter, which compares
 * lists with CatalogItemDiffCallback. Each holder's bind fills in texts, prices, discount,
 * delivery fee, tag, image, logo, availability and promotion from one CatalogItemListV3CardData.
 * It also sets a root click that passes the item's action and the item itself to the
 * dispatchAction callback supplied by the owner. Because holders are recycled, each binding step
 * sets both the shown and the hidden state rather than only the shown one.
 */
package app.basket.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.colors.applyGrayscale
import app.colors.parseColorOrNull
import app.colors.restoreColor
import app.colors.DrawableUtils
import app.common.orFalse
import app.databinding2.ProductCardBinding
import app.resources.R
import app.ui.attrs.setVisible
import ui.richtext.RichTextFormatter
import catalog3.CatalogItemListV3CardData
import ui.image.loader.loadUrlOfType

internal class CatalogItemListAdapter(
    private val dispatchAction: (CardAction, CatalogItemListV3CardData) -> Unit
) : ListAdapter<CatalogItemListV3CardData, CatalogItemListAdapter.CatalogItemViewHolder>(CatalogItemDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemViewHolder {
        val binding = ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogItemViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: CatalogItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CatalogItemViewHolder(
        private val binding: ProductCardBinding,
        private val dispatchAction: (CardAction, CatalogItemListV3CardData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is replaced on every bind, so a recycled view always dispatches the
         * item it currently shows.
         */
        fun bind(card: CatalogItemListV3CardData) {
            binding.eighthText.text = card.name
            binding.secondaryText.text = card.deliveryTimeText
            bindPricing(card)
            bindDiscount(binding, card)
            bindDeliveryFee(binding, card)
            bindTagImage(binding, card)
            bindImage(binding, card)
            bindLogo(binding, card)
            updateImageState(binding, card)
            bindPromotion(binding, card)

            binding.root.setOnClickListener {
                dispatchAction(card.action, card)
            }
        }

        private  fun updateImageState(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {

            // An unavailable item gets grayscale on the main image, alpha 0.5 on all three images
            // and a visible label. The else branch undoes each of these, so a recycled view that
            // showed an unavailable item returns to full colour and alpha 1.
            if (!card.available) {
                binding.primaryImage.applyGrayscale()
                setContentAlpha(0.5f, binding)
                binding.labelText.setVisible(true)
            } else {
                binding.primaryImage.restoreColor()
                setContentAlpha(1f, binding)
                binding.labelText.isVisible = false
            }
        }

        private  fun setContentAlpha(alpha: Float, binding: ProductCardBinding) {
            binding.primaryImage.alpha = alpha
            binding.secondaryImage.alpha = alpha
            binding.tertiaryImage.alpha = alpha
        }

        private  fun bindTagImage(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            card.tagImageUrl?.let { url ->
                binding.tertiaryImage.loadUrlOfType(
                    urlType = url.imageUrlType,
                    baseUrl = url.baseUrl,
                    provider = url.provider,
                )
            }
            // The container's visibility follows the URL, so a null tag URL hides the card around
            // tertiaryImage even if an older image is still loaded in it.
            binding.secondaryCard.setVisible(card.tagImageUrl != null)
        }

        private  fun bindDeliveryFee(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            val freeDeliveryCopy = binding.root.context.getString(R.string.merchant_delivery_fee_free)

            // The regular fee colour is used only when givesFreeDelivery is not true (null counts
            // as false) and the fee text differs from the localized free-delivery string. For
            // example, givesFreeDelivery null with a fee equal to that string still gets the free
            // colour.
            if (!card.givesFreeDelivery.orFalse() && card.deliveryFee != freeDeliveryCopy) {
                binding.primaryText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.delivery_fee_text
                    )
                )
            } else {
                binding.primaryText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.delivery_fee_free_text
                    )
                )
            }
            binding.primaryText.text = card.deliveryFee
        }

        private  fun bindDiscount(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            // The percentage text is always assigned but is shown only when
            // shouldShowDiscountPercentage is true; null counts as false.
            binding.fourthText.setVisible(card.shouldShowDiscountPercentage.orFalse())
            binding.fourthText.text = card.discountPercentage
        }

        private  fun bindImage(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            // With a null itemImageUrl the previous image is cleared so it does not stay on the
            // recycled view.
            if (card.itemImageUrl == null) binding.primaryImage.setImageDrawable(null)
            card.itemImageUrl?.let { url ->
                binding.primaryImage.loadUrlOfType(
                    urlType = url.imageUrlType,
                    baseUrl = url.baseUrl,
                    provider = url.provider,
                )
            }
        }

        private  fun bindLogo(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            // As with the tag image, the logo is loaded only for a non-null URL, and primaryCard
            // visibility follows that URL.
            card.merchantImageUrl?.let { url ->
                binding.secondaryImage.loadUrlOfType(
                    urlType = url.imageUrlType,
                    baseUrl = url.baseUrl,
                    provider = url.provider,
                )
            }
            binding.primaryCard.setVisible(card.merchantImageUrl != null)
        }

        private  fun bindPricing(card: CatalogItemListV3CardData) {
            bindPriceTexts(binding, card)
            // The same discount flag that shows the percentage also decides which price text is
            // visible.
            setPriceVisibility(binding, card.shouldShowDiscountPercentage.orFalse())
        }

        private  fun bindPromotion(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            // The background drawable is tinted with backgroundColor only when that string parses
            // to a colour; otherwise the drawable keeps its own colour.
            card.contextMessage?.let { promotion ->
                binding.seventhText.apply {
                    visibility = View.VISIBLE
                    text = RichTextFormatter.format(promotion.text)
                    val bg = ContextCompat.getDrawable(context, R.drawable.promotion_background)
                    parseColorOrNull(promotion.backgroundColor)?.let { color ->
                        bg?.let { DrawableUtils.tint(it, color) }
                    }
                    background = bg
                }
            }
            // Runs after the block so that a null contextMessage hides text left over from a
            // previous item.
            binding.seventhText.isVisible = card.contextMessage != null
        }

        private  fun bindPriceTexts(
            binding: ProductCardBinding,
            card: CatalogItemListV3CardData
        ) {
            binding.fifthText.text = card.unitPrice
            binding.sixthText.text = card.unitPrice
        }

        private  fun setPriceVisibility(
            binding: ProductCardBinding,
            showDiscount: Boolean
        ) {
            // Exactly one of the two price texts is visible: sixthText when the discount flag is
            // set, fifthText when it is not.
            binding.sixthText.setVisible(showDiscount)
            binding.fifthText.setVisible(!showDiscount)
        }

    }

    private class CatalogItemDiffCallback : DiffUtil.ItemCallback<CatalogItemListV3CardData>() {
        override fun areItemsTheSame(
            oldItem: CatalogItemListV3CardData,
            newItem: CatalogItemListV3CardData
        ): Boolean {
            // Identity is the id, so an item whose other fields change keeps its position and is
            // only rebound. areContentsTheSame uses equals to decide whether that rebinding is
            // needed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogItemListV3CardData,
            newItem: CatalogItemListV3CardData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
