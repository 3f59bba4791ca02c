package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel

/**
 * Use case interface for retrieving the configuration of gamified cashback ranges.
 */
interface GetGamifiedCashbackRangeUseCase {
    
    /**
     * Executes the use case to get the gamified cashback range configuration.
     * 
     * @return [GamifiedCashbackConfigurationModel] containing the configuration
     */
    operator fun invoke(): GamifiedCashbackConfigurationModel
}
