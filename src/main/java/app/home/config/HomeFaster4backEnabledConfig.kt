/*
 * Defines the config entry stored under the key home_faster4back_enabled. Its default condition is
 * named FALLBACK, and its default value is a HomeFaster4backEnabledValue built with no arguments.
 */
package app.home.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.multicategories.alvivia.HomeFaster4backEnabledValue

public class HomeFaster4backEnabledConfig : TypedConfig<HomeFaster4backEnabledValue> {

    override val key : String
        get() = "home_faster4back_enabled"

    override val defaultConditionId : String
        get() = "a6b46cd5-a883-4df6-a7f8-9857df093a84"

    override val defaultConditionName : String
        get() = "FALLBACK"

    override val updatedAt : String
        get() = "2022-04-04T20:37:20.001Z"

    override val defaultValue : HomeFaster4backEnabledValue = HomeFaster4backEnabledValue ()

    /**
     * Only calls the TypedConfig implementation and adds no parsing of its own.
     */
    override fun toConfig(value : String) : AlviViaEntry = super.toConfig(value)
}
