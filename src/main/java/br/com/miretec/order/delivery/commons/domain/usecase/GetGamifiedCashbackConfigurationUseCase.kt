package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel

/**
 * Use case interface for retrieving the gamified cashback configuration.
 */
interface GetGamifiedCashbackConfigurationUseCase {
    /**
     * Executes the use case to retrieve gamified cashback configuration.
     *
     * @return A [GamifiedCashbackConfigurationModel] containing the configuration
     *         for the gamified cashback feature
     */
    operator fun invoke(): GamifiedCashbackConfigurationModel
}
