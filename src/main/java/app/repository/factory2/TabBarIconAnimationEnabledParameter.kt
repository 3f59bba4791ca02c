/*
 * Remote config descriptor for the tab bar icon animation switch, naming the lookup key and
 * fallback condition metadata.
 */
package app.repository.factory2

import app.config13.TypedConfig
import br.com.miretec.navigation.config.TabBarIconAnimationEnabledValue

internal class TabBarIconAnimationEnabledParameter : TypedConfig<TabBarIconAnimationEnabledValue> {

    override val key: String = "tab_bar_icon_animation_enabled"
    override val defaultConditionId: String = "18e4d9d8-7dd5-4e89-803b-e2ab4cde3a4e"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-06-16T18:03:20.279Z"
    /**
     * Built with the value class's no-argument constructor; the remote config service can return
     * this when the key has no usable value.
     */
    override val defaultValue: TabBarIconAnimationEnabledValue = TabBarIconAnimationEnabledValue()
}
