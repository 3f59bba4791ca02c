/*
 * Supplies the TypedConfig entry for checkout_maps_feature_enabled: its key, a FALLBACK default
 * condition with a fixed id, a default CheckoutMapsFeatureEnabledValue built with no arguments,
 * and an updatedAt timestamp string.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class CheckoutMapsFeatureEnabledConfig : TypedConfig<CheckoutMapsFeatureEnabledValue> {

    override val key = "checkout_maps_feature_enabled"

    override val defaultConditionName = "FALLBACK"

    override val defaultConditionId: String = "31dc910f-b916-466b-bd43-33169c0eb3e3"

    override val defaultValue = CheckoutMapsFeatureEnabledValue()

    override val updatedAt: String = "2020-04-24T13:00:40.324Z"
}
