package groceries.aisle.processor

import app.campaign.PromotionCampaignUseCase
import app.campaign4.ContentPlacement
import campaign.config.CampaignConfig
import app.merchant.cart.StoreModel
import kotlinx.coroutines.launch
import voucher5.UpdatePreApplyVoucherUseCase

/**
 * Processador responsável por carregar e gerenciar descontos de pedido mínimo.
 * Implementa [GamificationDiscountProcessor] para reutilizar a lógica de atualização de UI.
 */
internal interface LoadDeliveryDiscountProcessor : GamificationDiscountProcessor, AisleViewModelOwner {
    val merchantRepository: PromotionCampaignUseCase
    val discountRepository: UpdatePreApplyVoucherUseCase
    val featureFlags: CampaignConfig
    /** Chamado com o restaurante carregado. */
    fun onMerchantLoaded(merchant: StoreModel)

    /** Carrega a oferta de desconto por valor mínimo para o restaurante. */
    fun loadDeliveryDiscountOrderValue(merchantModel: StoreModel) {
        scope.launch {
            // With the dock campaign enabled, this processor leaves the discount state and the UI
            // untouched.
            if(featureFlags.isDockCampaignEnabled()) return@launch

            val merchantId = merchantModel.id
            val response = merchantRepository(merchantId, ContentPlacement.GROCERIES)

            // The voucher update runs only when a campaign response exists.
            response?.let {
                discountRepository(it, merchantId)
            }

            // A null response is still published and still triggers the UI refresh, clearing any
            // earlier discount.
            viewModel.filterState.value = response
            updateGamifiedDiscountUiModel()

        }
    }
}
