/*
 * Shows a list of dish promotions in a RecyclerView, one row per promotion. The adapter inflates a
 * row binding for each view holder and passes the promotion at that position, the shared image
 * loader and the click callback to the holder's bind. The holder then fills the image, the title
 * and merchant texts, an optional discount tag and an optional price, and sets the row's click.
 * The adapter reads the list only by index and never modifies it, so the item count and positions
 * follow the list it was given.
 */
package br.com.miretec.discovery.view.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.databinding.DishPromotionListViewHolderBinding
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.math.BigDecimal
import java.util.Locale

class DishPromotionsAdapter(
    private val promotions: List<DishPromotion>,
    private val imageLoader: ImageLoaderUseCases,
    private val onPromotionClicked: (dishPromotion: DishPromotion) -> Unit
) : RecyclerView.Adapter<DishPromotionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = DishPromotionListViewHolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(inflater)
    }

    override fun getItemCount() = promotions.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(promotions[position], imageLoader, onPromotionClicked)
    }

    /**
     * Every branch in bind either sets or hides each view, so a recycled row never keeps the
     * image, tag or price of the promotion it showed before.
     */
    class ViewHolder(
        private val binding: DishPromotionListViewHolderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            promotion: DishPromotion,
            imageLoader: ImageLoaderUseCases,
            onPromotionClicked: (dishPromotion: DishPromotion) -> Unit
        ) {
            promotion.run {
                // A null or empty URL shows the local placeholder drawable, and any other value is
                // loaded through the image loader into the same view.
                imageUrl.let { if (it.isNullOrEmpty()) {
                    binding.dishImage.setImageResource(R.drawable.dish_promotion_placeholder)
                } else imageLoader.withImage(binding.dishImage).loadUrl(it) }

                binding.title.text = promotionName
                binding.description.text = merchantName

                // Percent discount wins over fixed discount; no discount hides the tag
                if (!percentValue.isNullOrEmpty()) {
                    binding.discountTag.show()
                    // A percentValue of "15" is shown as "-15%".
                    binding.discountTag.text = ("-$percentValue%")
                } else if (!fixedValue.isNullOrEmpty()) {
                    binding.discountTag.show()
                    // The first dollar sign is a literal character, so a fixedValue of "20" is
                    // shown as "-$20".
                    binding.discountTag.text = ("-$${fixedValue}")
                } else {
                    binding.discountTag.hide()
                }

                // A null promoPrice hides the price view. Otherwise the value is converted to
                // BigDecimal and formatted with a Locale built from the app_locale and app_country
                // string resources.
                promoPrice?.let {
                    binding.price.show()
                    binding.price.setProperties(
                        isNumericFont = false,
                        isDivided = true,
                        condition = null,
                        value = BigDecimal(it),
                        roundValue = false,
                        locale = Locale(
                            binding.context.getString(R.string.app_locale) ?: "mx",
                            binding.context.getString(R.string.app_country) ?: "MX")
                    )
                } ?: binding.price.hide()

                // The listener is replaced on each bind, so a click reports the promotion
                // currently bound to this row.
                binding.root.setOnClickListener { onPromotionClicked(promotion) }
            }
        }
    }

}
