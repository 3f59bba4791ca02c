/*
 * Supplies the local fallback for the enable_valid_install_detection remote config key: a fixed
 * condition id, the FALLBACK condition name, an update timestamp and a default-constructed value.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.EnableValidInstallDetectionValue

internal class EnableValidInstallDetectionDefault : TypedConfig<EnableValidInstallDetectionValue> {

    override val key: String = "enable_valid_install_detection"

    override val defaultConditionId: String = "23708d31-6d8a-4ab0-bca6-0c65359d6648"

    override val updatedAt: String = "2019-08-13T20:12:26.442Z"

    override val defaultValue: EnableValidInstallDetectionValue = EnableValidInstallDetectionValue()

    override val defaultConditionName: String = "FALLBACK"
}
