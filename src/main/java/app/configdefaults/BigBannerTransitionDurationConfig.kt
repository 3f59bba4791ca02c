/*
 * Supplies the fallback for the big_banner_transition_duration key as a TypedConfig: a condition
 * id, the name FALLBACK, an updatedAt timestamp and a no-argument value instance.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.BigBannerTransitionDurationValue

class BigBannerTransitionDurationConfig : TypedConfig<BigBannerTransitionDurationValue> {

    override val key = "big_banner_transition_duration"
    override val defaultConditionId = "0eb777f2-f5a2-4ee4-a45f-2bd13b09c851"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-04-01T18:17:06.636Z"

    override val defaultValue = BigBannerTransitionDurationValue()
}
