/*
 * Contract for a callable that returns the promo item discount tags.
 */
package app.campaign

import app.campaign4.PromoItemDiscountTags

interface CampaignListFunction {
    operator fun invoke(): List<PromoItemDiscountTags>
}
