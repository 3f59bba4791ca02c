/*
 * Declares the typed config entry for whether device info should be collected, supplying its key,
 * a fallback default condition, its update stamp and a default ShouldCollectDeviceInfoValue.
 */
package app.devicedata

import app.config13.TypedConfig
import br.com.miretec.device.info.config.rc.ShouldCollectDeviceInfoValue

class ShouldCollectDeviceInfoConfig : TypedConfig<ShouldCollectDeviceInfoValue> {
    override val key = "should_collect_device_info"
    override val defaultConditionId = "55b57bb5-0acb-48a7-9355-2a347d876890"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-08-17T19:20:36.215Z"
    override val defaultValue = ShouldCollectDeviceInfoValue()
}
