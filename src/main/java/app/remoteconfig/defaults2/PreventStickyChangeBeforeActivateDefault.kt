/*
 * Holds the fallback entry for prevent_sticky_change_before_activate under the FasterFeatureFlag
 * type parameter.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.PreventStickyChangeBeforeActivateValue
import featureflag.FasterFeatureFlag

internal class PreventStickyChangeBeforeActivateDefault : TypedConfig<FasterFeatureFlag> {

    override val key: String = "prevent_sticky_change_before_activate"

    override val defaultConditionId: String = "3e84db5c-0546-4145-aebb-41db6d621b9d"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2021-04-14T14:54:45.395Z"

    /**
     * Narrower than the FasterFeatureFlag type argument, which Kotlin allows for an overriding val
     * only because PreventStickyChangeBeforeActivateValue is a subtype of it.
     */
    override val defaultValue: PreventStickyChangeBeforeActivateValue = PreventStickyChangeBeforeActivateValue()
}
