/*
 * Builds a "subscription" event at revision 0 that always records the sku. The billing platform is
 * added only when it is non-null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class SubscriptionEventBuilder(
    sku: String,
    billingPlatform: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(SKU, sku)
        dimension(BILLING_PLATFORM, billingPlatform)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "subscription"
    }
}
