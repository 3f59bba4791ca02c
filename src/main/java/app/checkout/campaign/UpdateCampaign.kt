/*
 * Loads a merchant's checkout promotion campaign, may emit a CampaignAction event for it, turns it
 * into a gamified discount UI model, and writes that model into the cart's offline promotion
 * campaign. invoke fixes the order: look up the campaign, emit the event, build the model, then
 * update the cart through updateCart. A missing merchant or campaign does not stop the flow. The
 * cart is still written, with an empty campaign.
 */
package app.checkout.campaign

import app.campaign.GamifiedDiscountUseCase
import app.campaign.PromotionCampaignUseCase
import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountCampaign
import app.campaign4.GamifiedDiscountUiModel
import app.checkout.actions.CampaignAction
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.common.orFalse
import app.events2.EventsRouterRegistry
import util.numeric.toIntOrZero
import java.math.BigDecimal
import java.util.Locale

class UpdateCampaign(
    override val cartRepository: CheckoutUpdateMediator,
    override val checkoutGateway: EventsRouterRegistry,
    private val getPromotionCampaign: PromotionCampaignUseCase,
    private val createGamifiedDiscountUiModel: GamifiedDiscountUseCase,
) : BaseCheckoutUseCase(), UpdateCampaignUseCase {

    /**
     * Normalises the nullable inputs before delegating. Null item tags become an empty list and a
     * null merchant id becomes an empty string. hasPromotionalPrice is always false here, and a
     * null campaign is passed through unchanged.
     */
    private suspend fun createGamifiedDiscount(
        campaign: GamifiedDiscountCampaign?,
        isSelectedDeliveryMethodAlreadyFree: Boolean,
        orderSubTotal: BigDecimal,
        orderItemTags: List<String>?,
        merchantUuid: String?,
        merchantLocale: Locale,
    ): GamifiedDiscountUiModel? {
        return createGamifiedDiscountUiModel(
            campaign = campaign,
            isSelectedDeliveryMethodAlreadyFree = isSelectedDeliveryMethodAlreadyFree,
            subTotal = orderSubTotal,
            itemTags = orderItemTags.orEmpty(),
            locale = merchantLocale,
            merchantId = merchantUuid.orEmpty(),
            hasPromotionalPrice = false,
        )
    }

    private suspend fun emitPrintPromotionalCardEvent(
        promotionCampaign: GamifiedDiscountCampaign?,
        shouldSendEvent: Boolean,
    ) {
        // All three conditions must hold: a campaign exists, the caller asked for the event, and
        // its contents list is non-null and non-empty. For example, a campaign with empty contents
        // gets no event but is still passed on to build the UI model.
        if (promotionCampaign != null && shouldSendEvent && promotionCampaign.contents.isNullOrEmpty().not()) {
            emitEvent(CampaignAction(promotionCampaign))
        }
    }

    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        shouldSendEvent: Boolean,
        isSelectedDeliveryMethodAlreadyFree: Boolean,
        orderSubTotal: BigDecimal,
        orderItemTags: List<String>?,
        merchantUuid: String?,
        merchantLocale: Locale,
    ) {
        // When merchantUuid is null no lookup is made and promotionCampaign stays null, which the
        // later steps accept.
        val promotionCampaign = merchantUuid?.let {
            getPromotionCampaign(
                merchantId = it,
                accessPoint = ContentPlacement.CHECKOUT,
            )
        }

        // The event goes out before the UI model is built or the cart changes.
        emitPrintPromotionalCardEvent(promotionCampaign, shouldSendEvent)

        val gamifiedDiscountUiModel = createGamifiedDiscount(
            campaign = promotionCampaign,
            isSelectedDeliveryMethodAlreadyFree = isSelectedDeliveryMethodAlreadyFree,
            orderSubTotal = orderSubTotal,
            orderItemTags = orderItemTags,
            merchantUuid = merchantUuid,
            merchantLocale = merchantLocale,
        )

        // Runs even when the model is null, so the cart's campaign is always rewritten on each
        // call.
        setCampaign(updateCheckoutHandler, gamifiedDiscountUiModel)
    }

    private suspend fun setCampaign(
        updateCheckoutHandler: UpdateCheckoutHandler,
        gamifiedDiscountUiModel: GamifiedDiscountUiModel?
    ) {
        // The nested copies replace only the campaign inside offlineCart.promotion and keep every
        // other cart field. With a null model the icon, message, colours and action become null,
        // so values from an earlier campaign do not linger. Progress and isVisible go through
        // toIntOrZero and orFalse.
        updateCart(
            updateCheckoutHandler = updateCheckoutHandler
        ) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    promotion = cart.offlineCart.promotion.copy(
                        campaign = cart.offlineCart.promotion.campaign.copy(
                            icon = gamifiedDiscountUiModel?.icon,
                            message = gamifiedDiscountUiModel?.message,
                            backgroundColor = gamifiedDiscountUiModel?.backgroundColor,
                            progressColor = gamifiedDiscountUiModel?.progressColor,
                            action = gamifiedDiscountUiModel?.action,
                            progress = gamifiedDiscountUiModel?.progress.toIntOrZero(),
                            isVisible = gamifiedDiscountUiModel?.isVisible.orFalse(),
                        )
                    )
                )
            )
        }
    }
}
