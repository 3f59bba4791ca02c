/*
 * Converts a LoyaltyCard into a LoyaltyCardViewedEntity by copying three of its fields.
 */
package app.loyalty.mapping

import br.com.miretec.loyalty.data.entity.LoyaltyCardViewedEntity
import loyalty.LoyaltyCard

/**
 * Arguments are positional, so their order must match the entity constructor's parameters.
 */
internal fun LoyaltyCard.toLoyaltyCardViewedEntity() = LoyaltyCardViewedEntity(
    achievementId,
    currentProgress,
    targetProgress
)
