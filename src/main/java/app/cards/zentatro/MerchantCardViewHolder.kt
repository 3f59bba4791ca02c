/*
 * Renders one merchant card in a recycled view and dispatches its clicks and favorite toggles.
 * bind accepts only content-state cards that hold a ZentaTroCard with ZentaTroCardData, and it
 * remembers the card so that later favorite actions can carry its id. The views are then filled in
 * a fixed pass: title, details, logo, rating or "new" badge, closed overlay, click listener,
 * accessibility text and favorite animation. Every branch sets visibility, text and image
 * explicitly, so nothing from an earlier merchant carries over when the view is reused.
 */
package app.cards.zentatro

import android.view.View
import androidx.core.content.ContextCompat
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.MerchantCardViewBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.favorite.lottie.FavoriteTheme
import app.resources.AppResources
import app.ui.bindingRootContext
import chat.favorite.FavoriteAction
import favorites2.FavoriteContent
import zentatro.ZentaTroCard
import zentatro.ZentaTroCardData
import ui.image.loader.loadUrlOfType

class MerchantCardViewHolder(
    private val binding: MerchantCardViewBinding,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder
) : CardViewHolder(binding.root) {

    /**
     * Read when the favorite animation reports an action, which can happen well after bind
     * returns, so it has to outlive the bind call.
     */
    private var currentCardModel: ZentaTroCard? = null

    /**
     * Cards in any state other than Content2, or whose card is not a ZentaTroCard, leave
     * the views unchanged.
     */
    override fun bind(cardModel: CardModel) {
        when (val state = cardModel.state) {
            is CardState.Content2 -> {
                when (
                    val card = cardModel.card) {
                    is ZentaTroCard -> {
                        // Stored before the content type is checked, so the id used for favorite
                        // actions follows the latest ZentaTroCard even when its content is not
                        // bound.
                        currentCardModel = card
                        if (state.content is ZentaTroCardData) {
                            bindCard(binding, card, state.content as ZentaTroCardData)
                        }
                    }

                    else -> return
                }
            }

            else -> return
        }
    }

    private fun bindClosedState(
        data: ZentaTroCardData,
        binding: MerchantCardViewBinding
    ) {
        // The label and the overlay are always shown or hidden together.
        if (data.isClosed) {
            binding.zentaTroClosed.visibility = View.VISIBLE
            binding.closedView.visibility = View.VISIBLE
        } else {
            binding.zentaTroClosed.visibility = View.GONE
            binding.closedView.visibility = View.GONE
        }
    }

    private fun bindCard(
        binding: MerchantCardViewBinding,
        card: ZentaTroCard,
        data: ZentaTroCardData
    ) {
        // Clips the container's content to its outline, so the image and overlay follow the
        // container's background shape.
        binding.container.clipToOutline = true

        bindTitle(binding, data)
        bindMerchantName(binding, data)
        bindImage(binding, data)
        bindEvaluation(data, binding)
        bindClosedState(data, binding)

        // A new listener replaces the old one on each bind. A tap dispatches the merchant's own
        // action first and then the analytics action.
        binding.container.setOnClickListener {
            dispatch(data.cardClickAction)
            dispatch(data.cardClickAnalytics)
        }

        bindContentDescription(data, binding)

        // The card data itself is passed as the favorite data, and toggles come back through
        // handleFavoriteAction so that they carry the bound card's id.
        favoriteCardAnimationBinder.bind(
            animationView = binding.zentaTroCardFavorite,
            cardRootView = binding.root,
            favoriteData = data,
            favoriteActionInvoker = { handleFavoriteAction(it) },
            theme = FavoriteTheme.DARK,
        )
    }

    private fun bindContentDescription(
        data: ZentaTroCardData,
        binding: MerchantCardViewBinding
    ) {
        binding.root.contentDescription = data.contentDescription
    }

    private fun bindMerchantName(
        binding: MerchantCardViewBinding,
        data: ZentaTroCardData
    ) {
        binding.valueText.text = data.merchantDetailsText
    }

    private fun bindTitle(binding: MerchantCardViewBinding, data: ZentaTroCardData) {
        binding.actionText.text = data.name
    }

    private fun bindEvaluation(
        data: ZentaTroCardData,
        binding: MerchantCardViewBinding
    ) {
        // A new merchant shows only the "new" badge, whatever its rating; otherwise the icon and
        // the rate text are always visible, and only their shared color depends on the rating.
        if (data.isNew) {
            binding.textNew.visibility = View.VISIBLE
            binding.evaluationIcon.visibility = View.GONE
            binding.evaluationRate.visibility = View.GONE
        } else {
            // The same null-as-zero rule as the mapper's subtitle applies, so with a rating of 0
            // or null the unrated color pairs with the no-rating text, and with 4.5 the rated
            // color pairs with the formatted rating.
            val evaluation = data.reviewAverage ?: 0f
            if (evaluation > 0f) {
                binding.textNew.visibility = View.GONE
                binding.evaluationIcon.visibility = View.VISIBLE
                binding.evaluationRate.visibility = View.VISIBLE
                binding.evaluationRate.text = data.evaluationText

                ContextCompat.getColor(binding.root.context, AppResources.ColorRes.ratedEvaluationColor)
                    .also {
                        binding.evaluationIcon.setColorFilter(it)
                        binding.evaluationRate.setTextColor(it)
                    }
            } else {
                binding.textNew.visibility = View.GONE
                binding.evaluationIcon.visibility = View.VISIBLE
                binding.evaluationRate.visibility = View.VISIBLE
                binding.evaluationRate.text = data.evaluationText

                ContextCompat.getColor(binding.root.context, AppResources.ColorRes.unratedEvaluationColor)
                    .also {
                        binding.evaluationIcon.setColorFilter(it)
                        binding.evaluationRate.setTextColor(it)
                    }
            }
        }
    }

    private fun bindImage(
        binding: MerchantCardViewBinding,
        data: ZentaTroCardData
    ) {
        // Clearing first keeps a reused view from showing the previous merchant's logo while the
        // new one loads.
        binding.zentaTroImage.setImageDrawable(null)

        val imageUrl = data.imageResolution.imageUrl
        val fallback = data.imageResolution.fallbackResId

        // With a URL, the loader shows the placeholder while loading and the fallback on error.
        // Without one, the fallback is shown directly, or the default merchant logo placeholder
        // when there is no fallback either.
        if (imageUrl != null) {
            binding.zentaTroImage.loadUrlOfType(
                type = imageUrl.imageUrlType,
                baseUrl = imageUrl.baseUrl,
                provider = imageUrl.provider,
            ) {
                placeholderResId = data.imageResolution.placeholderResId
                errorResId = fallback
            }
        } else {
            if (fallback != null) {
                binding.zentaTroImage.setImageDrawable(ContextCompat.getDrawable(binding.bindingRootContext, fallback))
            } else {
                binding.zentaTroImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.bindingRootContext,
                        AppResources.CardResources.merchantLogoPlaceholder
                    )
                )
            }
        }
    }

    /**
     * If no ZentaTroCard has been bound yet, the action is sent with an empty card id.
     */
    private fun handleFavoriteAction(content: FavoriteContent) =
        dispatch(FavoriteAction(content, currentCardModel?.id.orEmpty()))
}
