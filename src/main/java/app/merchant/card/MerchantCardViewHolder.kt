/*
 * Shows one merchant card and turns taps on it into dispatched actions. bind keeps the card data,
 * then hands the binding, the data, three callbacks and itself as the favorite-state listener to
 * the binder. onStateChanged writes the new favorite state back into that data and redraws the
 * favorite button. It relies on bind having run first.
 */
package app.merchant.card

import app.action.CardViewHolder
import app.action2.CardAdsAnalyticsModel
import app.card.core.CardModel
import app.card.core.CardState
import chat.favorite.FavoriteAction
import app.favorite.lottie.FavoriteAnimationRenderer
import app.favorite.lottie.FavoriteTheme
import app.imageload.ActionDispatcher
import app.imageload.MerchantCard
import app.imageload.MerchantCardData
import nb0.RestaurantEvaluationBinding
import chat.favorite.ButtonState
import chat.favorite.ButtonStateListener
import merchant.dialog.OpenMerchantDialogAction

class MerchantCardViewHolder(
    private val binding: RestaurantEvaluationBinding,
    private val merchantItemCardBinder: ActionDispatcher,
    private val favoriteCardUpdaterBinder: FavoriteAnimationRenderer
) : CardViewHolder(binding.root), ButtonStateListener {

    /**
     * Set only in bind; onStateChanged before any successful bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var merchantData: MerchantCardData

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state or card type, or content that is not MerchantCardData, leaves the view
        // as it was.
        if (state is CardState.Content2 && card is MerchantCard) {
            (state.content as? MerchantCardData)?.let { merchantCardData ->

                merchantData = merchantCardData

                // The favorite and dialog callbacks both tag their actions with the card id, or an
                // empty string when the card has none.
                merchantItemCardBinder(
                    binding,
                    merchantCardData,
                    { cardAction ->
                        dispatch(cardAction)
                        // The click analytics carry the ads data when the card has any
                        val adsMetadata = card.metadata.cardAdsModel()
                        val adsAction = if (adsMetadata != null) {
                            // copy keeps every other click-analytics field and only adds the
                            // decider, ads and merchant ids.
                            merchantCardData.clickAnalytics.copy(
                                cardAdsAnalyticsModel = CardAdsAnalyticsModel(
                                    deciderId = adsMetadata.deciderId,
                                    adsId = adsMetadata.adsId,
                                    merchantId = adsMetadata.merchantId
                                )
                            )
                        } else {
                            merchantCardData.clickAnalytics
                        }
                        // Analytics go out after the card action itself.
                        dispatch(adsAction)
                    },
                    { content ->
                        dispatch(FavoriteAction(content, card.id ?: ""))
                    },
                    { content ->
                        dispatch(OpenMerchantDialogAction(content, card.id ?: ""))
                    },
                    this@MerchantCardViewHolder
                )
            }
        }
    }

    override fun onStateChanged(favoriteButtonState: ButtonState) {
        // The state is stored before rendering so that the data and the drawn button stay in step.
        merchantData.setFavoriteButtonState(favoriteButtonState)
        // Only Favorited draws the favorited look; every other state draws the plain one, always
        // with the CLEAR theme.
        favoriteCardUpdaterBinder.render(
            binding.simpleMerchantCardFavorite,
            favoriteButtonState == ButtonState.Favorited,
            FavoriteTheme.CLEAR
        )
    }
}
