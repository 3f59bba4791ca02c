/*
 * Holds the fallback entry for keep_background_sessions, exposed through the generic
 * FasterFeatureFlag type parameter.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.KeepBackgroundSessionsValue
import featureflag.FasterFeatureFlag

internal class KeepBackgroundSessionsDefault : TypedConfig<FasterFeatureFlag> {

    override val key: String = "keep_background_sessions"

    override val defaultConditionId: String = "81ef3aca-54d6-4d4b-945a-9ea4a3a4893e"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2021-03-09T17:49:50.370Z"

    /**
     * The class is typed on FasterFeatureFlag, yet this override declares
     * KeepBackgroundSessionsValue, which Kotlin accepts for a val only when that type is a subtype
     * of FasterFeatureFlag.
     */
    override val defaultValue: KeepBackgroundSessionsValue = KeepBackgroundSessionsValue()
}
