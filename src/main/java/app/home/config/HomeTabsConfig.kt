/*
 * Defines the config entry stored under the key home_tabs. It implements ValueConfig rather than
 * TypedConfig, and its default value is a HomeTabsValue built with no arguments.
 */
package app.home.config

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.multicategories.alvivia.HomeTabsValue

public class HomeTabsConfig : ValueConfig<HomeTabsValue> {

    override val key : String
        get() = "home_tabs"

    override val defaultConditionId : String
        get() = "31c84348-98a2-4ba2-8f23-9fd0b73e648d"

    override val defaultConditionName : String
        get() = "FALLBACK"

    override val updatedAt : String
        get() = "2022-07-19T18:43:01.694Z"

    override val defaultValue: HomeTabsValue = HomeTabsValue ()

    /**
     * Only calls the ValueConfig implementation.
     */
    override fun toConfig(value : String): AlviViaEntry = super.toConfig(value)


}
