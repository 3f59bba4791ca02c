/*
 * Declares remote_user_segment as a ValueConfig, unlike the TypedConfig entries, with fixed
 * metadata and a default value.
 */
package feature.remoteconfig

import app.config13.ValueConfig
import br.com.miretec.splash.remoteconfig.alvivia.RemoteUserSegmentValue

class RemoteUserSegmentConfig : ValueConfig<RemoteUserSegmentValue> {
    override val key: String
        get() = "remote_user_segment"
    override val defaultConditionId: String
        get() = "85026cb0-7944-4868-b569-289dfa0f0f55"
    override val defaultConditionName: String
        get() = "FALLBACK"
    override val updatedAt: String
        get() = "2020-04-08T18:59:50.341Z"
    /**
     * Stored once per instance, while key and metadata are getters returning constants.
     */
    override val defaultValue: RemoteUserSegmentValue = RemoteUserSegmentValue()
}
