/*
 * Fills the restaurant card layout from a card model. bind acts only when the state is Content2
 * and the data is a MerchantListWithCarouselCard, then runs a fixed sequence of private binders
 * for title, click, rating, logo, favorite, inactive styling, subtitle, delivery fee, badge, promo
 * footer, distance and the item carousel. The root view's tag holds the last applied inactive
 * flag, so text appearances and image filters are reapplied only when that flag changes between
 * binds of a recycled holder. Clicks on the card and on carousel items both go through
 * dispatchMerchantListWithItemsAction, which dispatches the card action before the analytics
 * action.
 */
package app.merchant.cards

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.action2.CardContentClickAction
import app.card.core.CardModel
import app.card.core.CardState
import br.com.miretec.databinding.RestaurantCardBinding
import app.favorite.action.FavoriteAction
import app.favorite.lottie.FavoriteAnimationBinder
import app.imageload.DeliveryMode2
import app.imageload.ImageSource
import app.merchant.R
import app.merchant3.MerchantListItemWithCarouselCardData
import app.merchant3.MerchantListWithCarouselCard
import app.model2.DeliveryOption
import app.promo.PromoCardBinder
import app.ui.applyColorSpan
import app.ui.context
import app.ui.exhaustive
import app.ui.attrs.pxToDp
import image.transform.ImageTransformation
import ui.image.loader.load

/**
This class represents the visual merchant card
 */
class RestaurantCardHolder(
	private val binding: RestaurantCardBinding,
	private val contextMessageConfiguration: PromoCardBinder,
	private val favoriteCardAnimationBinder: FavoriteAnimationBinder
) : CardViewHolder(binding.root), LayoutManagerProvider {

	/**
	 * Built on first access, which happens in bindItems, and attaches itself to the recycler at
	 * that moment, so the recycler has no adapter before the first content bind; item clicks are
	 * routed into the same dispatch helper as the card click.
	 */
	private val itemsAdapter: CardListAdapter by lazy {
		CardListAdapter(::dispatchMerchantListWithItemsAction).also { binding.recycler.adapter = it }
	}

	/**
	 * Returns the manager most recently installed by bindItems, or null if no content has been
	 * bound yet.
	 */
	override fun getLayoutManager(): RecyclerView.LayoutManager? =
		binding.recycler.layoutManager

	override fun bind(cardModel: CardModel) {
		val cardState = cardModel.state
		val cardData = cardModel.card

        // Any other state or card type is ignored, so a recycled holder keeps showing whatever it
        // was last bound to.
        if (cardState is CardState.Content2 && cardData is MerchantListWithCarouselCard) {
            val content = cardData.content

            binding.actionText.text = content.name

            bindClickListener(content, binding)
            bindRating(content, binding)
            bindLogo(content, binding)
            bindFavorite(cardData, binding)
            // Runs before bindExpressLabel, which overwrites the subtitle color set here, so this
            // order decides the final subtitle color.
            bindCardState(content, binding)
            bindExpressLabel(content, binding)
            bindDeliveryFee(content, binding)
            bindSuperImage(content, binding)
			bindPromo(content, binding)
			bindDescription(content, binding)
			bindItems(content, binding)
        }
    }

	/**
	 * A saturation of 1 keeps the original colors and 0 renders the images in grayscale; the logo
	 * and badge each get their own filter instance.
	 */
	private fun applySaturation(saturation: Float, binding: RestaurantCardBinding) {
		val colorMatrix = ColorMatrix().apply { setSaturation(saturation) }

		binding.logo.colorFilter = ColorMatrixColorFilter(colorMatrix)
		binding.superImage.colorFilter = ColorMatrixColorFilter(colorMatrix)
	}

	private fun applyNormalStyle(binding: RestaurantCardBinding) = with(binding) {
		subtitleText.setTextAppearance(root.context, R.style.MerchantCardSubtitle)
		actionText.setTextAppearance(root.context, R.style.MerchantCardTitle)

		actionText.setTextColor(ContextCompat.getColor(root.context, R.color.merchant_card_title))

		applySaturation(1.0f, binding)

		rating.applyTextColor(ContextCompat.getColor(root.context, R.color.merchant_card_rating))

		logo.alpha = 1.0f
		superImage.alpha = 1.0f
	}

	private fun bindCardState(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// On a fresh view the tag is null, which differs from both Boolean values, so the first
		// bind always applies one style; for example, null with isInactiveState false applies the
		// normal style and stores false.
		val previous = binding.root.tag as? Boolean

		if(previous != content.isInactiveState) {
			if (content.isInactiveState) {
				applyUnavailableStyle(binding)
			} else {
				applyNormalStyle(binding)
			}
		}

		binding.root.tag = content.isInactiveState

		binding.subtitleText.setTextColor(
			ContextCompat.getColor(binding.root.context, R.color.merchant_card_secondary_text)
		)

		val deliveryOption = content.deliveryMethod

		// The scheduling label appears only for an unavailable merchant whose delivery option is
		// Scheduling with no next start time; every other combination hides it.
		binding.scheduling.visibility = if (!content.isAvailable &&
			deliveryOption is DeliveryOption.Scheduling &&
			deliveryOption.nextSchedulingStartTime == null
		) View.VISIBLE else View.GONE
	}

	private fun bindDeliveryFee(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		val deliveryMethod = content.deliveryMethod

		// Takeout or a missing delivery method hides the fee entirely, without looking at the fee
		// value.
		if (deliveryMethod == null || deliveryMethod is DeliveryOption.Takeout) {
			binding.deliveryFee.visibility = View.GONE
		} else {
			bindDeliveryFeeText(content, binding)
		}
	}

	private fun bindDeliveryFeeText(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		val deliveryFeeView = binding.deliveryFee
		val deliveryFee = content.deliveryFee

		if (deliveryFee != null) {
			deliveryFeeView.visibility = View.VISIBLE
			// Empty shows the free-delivery text with a color that depends on inactivity, Absent
			// shows the unavailable text, and Fixed shows the value as given; the last two use the
			// secondary color.
			when (deliveryFee) {
				is ImageSource.Empty -> {
					bindDeliveryFeeColor(content, binding)
					deliveryFeeView.text =
						binding.root.context.getString(R.string.delivery_fee_free)
				}

				is ImageSource.Absent -> {
					deliveryFeeView.setTextColor(
						ContextCompat.getColor(binding.root.context, R.color.merchant_card_secondary_text)
					)
					deliveryFeeView.text =
						binding.root.context.getString(R.string.delivery_fee_unavailable)
				}

				is ImageSource.Fixed -> {
					deliveryFeeView.setTextColor(
						ContextCompat.getColor(binding.root.context, R.color.merchant_card_secondary_text)
					)
					deliveryFeeView.text = deliveryFee.value
				}
			}.exhaustive
		} else {
			deliveryFeeView.visibility = View.GONE
		}
	}

	private fun bindExpressLabel(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// Express styling applies only to active cards, so an inactive express merchant gets the
		// plain delivery time and no icon.
		if (content.deliveryModeType == DeliveryMode2.EXPRESS && !content.isInactiveState) {
			bindExpressPrice(content, binding)
		} else {
			binding.subtitleText.setTextColor(
				ContextCompat.getColor(binding.context, R.color.merchant_card_secondary_text)
			)
			binding.subtitleText.text = content.deliveryTime
			binding.expressIcon.visibility = View.GONE
		}
	}

	private fun bindExpressPrice(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		binding.subtitleText.setTextColor(
			ContextCompat.getColor(binding.context, R.color.merchant_card_express)
		)
		// The dot separator string and the secondary color are passed to applyColorSpan; a null
		// delivery time leaves the subtitle empty.
		binding.subtitleText.text = content.deliveryTime?.applyColorSpan(
			text = binding.context.getString(R.string.dot),
			color = ContextCompat.getColor(binding.context, R.color.merchant_card_secondary_text)
		)
		binding.expressIcon.visibility = View.VISIBLE
	}

	private fun bindFavorite(
		cardData: MerchantListWithCarouselCard,
		binding: RestaurantCardBinding
	) {
		// The callback turns the requested favorite direction into a FavoriteAction tagged with
		// this card's type.
		favoriteCardAnimationBinder.bind(
			binding.cardMerchantFavorite,
			binding.root,
			cardData.content,
			{ isToFavorite ->
				dispatch(FavoriteAction(isToFavorite, cardData.type))
			}
		)
	}

	private fun bindClickListener(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		binding.root.setOnClickListener {
            // The content is captured at bind time; each bind installs a new listener that
            // replaces the previous one.
            dispatchMerchantListWithItemsAction(content.action, content.cardClickAnalytics)
        }
    }

	private fun bindItems(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// A new single-span horizontal grid manager is installed on every bind, replacing the one
		// from the previous bind, so getLayoutManager reflects the latest bind.
		val manager = GridLayoutManager(binding.context, 1, RecyclerView.HORIZONTAL, false)
		binding.recycler.layoutManager = manager
		itemsAdapter.submitList(content.items)
	}

	private fun bindLogo(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// Cleared first so a recycled holder does not show the previous merchant's logo while the
		// new one loads.
		binding.logo.setImageDrawable(null)
		val imageUrl = content.imageResolution.imageUrl
		if (imageUrl != null) {
			binding.logo.load(
				urlType = imageUrl.imageUrlType,
				baseUrl = imageUrl.baseUrl,
				poweredBy = imageUrl.provider,
			) {
				// The dimension resource is read in pixels and converted with pxToDp before being
				// handed to the blur transformation.
				val blurRadius = binding.context.resources.getDimensionPixelSize(R.dimen.merchant_logo_blur_radius)

				setTransformation(ImageTransformation.BlurTransformation(blurRadius.pxToDp()))
				setPlaceholderResId(content.imageResolution.placeholderResId)
				setErrorResId(content.imageResolution.errorResId)
			}
		} else {
			binding.logo.setImageDrawable(
				ContextCompat.getDrawable(binding.root.context, R.drawable.merchant_logo_placeholder)
			)
		}
	}

	private fun bindRating(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		val rating = content.userRating

		// The rating is hidden only when it is zero and the merchant is not new; a new merchant
		// rated 0.0 still shows the view, with isRatingAvailable false.
		if (rating == 0.0f && !content.isNew) {
			binding.rating.visibility = View.GONE
		} else {
			binding.rating.apply {
				setNew(content.isNew)
				setRate(rating)
				updateContentDescription(
					isRatingAvailable = rating != 0.0f,
					isNewMerchant = content.isNew,
					rate = rating
				)

				visibility = View.VISIBLE
			}
		}
	}

	private fun bindSuperImage(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		binding.superImage.visibility = if (content.isSuperMerchant) View.VISIBLE else View.GONE
	}

	/**
	 * The card's own action is dispatched before its analytics action.
	 */
	private fun dispatchMerchantListWithItemsAction(action: CardAction, contentClick: CardContentClickAction) {
		dispatch(action)
		dispatch(contentClick)
	}

	private fun bindDeliveryFeeColor(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// Inactive cards show the free-delivery text in the secondary color instead of the
		// highlight color.
		val textColor = when {
			content.isInactiveState -> R.color.merchant_card_secondary_text
			else -> R.color.merchant_card_free_delivery
		}

		binding.deliveryFee.setTextColor(
			ContextCompat.getColor(binding.root.context, textColor)
		)
	}

	private fun bindDescription(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// The valueText view shows the distance.
		binding.valueText.text = content.distance
	}

	/**
	 * Obs: Promo [contextMessage] is not shown when the card convey the unavailable status.
	 * */
	private fun bindPromo(
		content: MerchantListItemWithCarouselCardData,
		binding: RestaurantCardBinding
	) {
		// Inactive cards pass a null promo message, and the same flag is also forwarded as
		// isUnavailable.
		contextMessageConfiguration.bindPromo(
			promoMessage = if (content.isInactiveState) null else content.contextMessage,
			countText = binding.promoText,
			arrowImage = binding.promoImage,
			countGroup = binding.contextFooterGroup,
			divider = binding.contextFooterView,
			isUnavailable = content.isInactiveState
		)
	}

	/**
	 * Mirrors applyNormalStyle with the unavailable text styles, grayscale images and the
	 * secondary color for title and rating.
	 */
	private fun applyUnavailableStyle(binding: RestaurantCardBinding) = with(binding) {
		subtitleText.setTextAppearance(root.context, R.style.MerchantCardSubtitleUnavailable)
		actionText.setTextAppearance(root.context, R.style.MerchantCardTitleUnavailable)
		actionText.setTextColor(ContextCompat.getColor(root.context, R.color.merchant_card_secondary_text))

		applySaturation(0.0f, binding)

		rating.applyTextColor(ContextCompat.getColor(root.context, R.color.merchant_card_secondary_text))

		// Half transparency marks the card as inactive; applyNormalStyle restores full opacity
		// when the flag flips back.
		logo.alpha = 0.5f
		superImage.alpha = 0.5f
	}
}
