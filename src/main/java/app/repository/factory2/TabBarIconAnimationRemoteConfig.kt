/*
 * Answers the tab bar animation flag from remote config, using the parameter's default when needed
 * and treating a null enabled field as false.
 */
package app.repository.factory2

import app.common.orFalse
import app.faster.FasterRemoteConfigService
import br.com.miretec.navigation.config.TabBarIconAnimationEnabledValue

internal class TabBarIconAnimationRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : TabBarIconAnimationFlag {

    /**
     * A new parameter descriptor is created on each call; orFalse turns a null enabled value into
     * false.
     */
    override fun isTabBarIconAnimationEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(TabBarIconAnimationEnabledParameter()).enabled.orFalse()
}
