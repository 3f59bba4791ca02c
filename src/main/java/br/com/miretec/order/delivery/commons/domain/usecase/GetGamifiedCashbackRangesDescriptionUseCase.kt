package br.com.miretec.order.delivery.commons.domain.usecase

/**
 * Use case interface for retrieving a formatted description of all gamified cashback ranges.
 * 
 * This interface defines the contract for transforming the gamified cashback configuration
 * into a human-readable string that explains the different cashback rules and ranges.
 */
interface GetGamifiedCashbackRangesDescriptionUseCase {
    
    /**
     * Executes the use case to get a formatted description of all gamified cashback ranges.
     * 
     * @return A formatted string containing user-friendly descriptions of all cashback ranges
     */
    operator fun invoke(): String
}
