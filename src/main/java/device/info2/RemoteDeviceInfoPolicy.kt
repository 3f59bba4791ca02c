/*
 * Answers the collection question from remote config, reading the enabled flag of the device-info
 * config, or of its default, on each call.
 */
package device.info2

import app.devicedata.ShouldCollectDeviceInfoConfig
import app.faster.FasterRemoteConfigService

class RemoteDeviceInfoPolicy(private val fasterRemoteConfigService: FasterRemoteConfigService) :
    DeviceInfoPolicy {

    override fun shouldCollect(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(
            ShouldCollectDeviceInfoConfig()
        ).enabled
    }
}
