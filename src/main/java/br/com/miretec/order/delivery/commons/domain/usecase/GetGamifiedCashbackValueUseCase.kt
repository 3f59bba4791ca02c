package br.com.miretec.order.delivery.commons.domain.usecase

/**
 * Use case for retrieving a gamified cashback value from metadata.
 *
 * Extracts a formatted cashback value from the metadata map.
 * The implementation searches for a specific key (GAMIFIED_CASHBACK_VALUE) and
 * formats the numeric value as a price.
 */
interface GetGamifiedCashbackValueUseCase {
    /**
     * Returns null when metadata is null, the key is absent, or the value is not positive.
     */
    operator fun invoke(metadata: Map<String, String>?): String?
}
