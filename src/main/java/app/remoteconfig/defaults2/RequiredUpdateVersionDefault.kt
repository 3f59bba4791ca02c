/*
 * Supplies the fallback for the required_update_version remote config key: fixed condition id,
 * FALLBACK condition name, an update timestamp and a default-constructed
 * RequiredUpdateVersionValue.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.RequiredUpdateVersionValue

internal class RequiredUpdateVersionDefault : TypedConfig<RequiredUpdateVersionValue> {

    override val key: String = "required_update_version"

    override val defaultConditionId: String = "178f8118-a7c6-49bd-ae17-55e4277f1157"

    override val updatedAt: String = "2019-07-30T16:13:57.632Z"

    override val defaultValue: RequiredUpdateVersionValue = RequiredUpdateVersionValue()

    override val defaultConditionName: String = "FALLBACK"
}
