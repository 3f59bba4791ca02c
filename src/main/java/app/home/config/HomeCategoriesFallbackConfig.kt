/*
 * Defines the config entry stored under the key home_categories_fallback. Its default condition is
 * named FALLBACK, and its default value is a HomeCategoriesFallbackValue built with no arguments.
 */
package app.home.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.multicategories.alvivia.HomeCategoriesFallbackValue

public class HomeCategoriesFallbackConfig : TypedConfig<HomeCategoriesFallbackValue> {

    override val key : String
        get() = "home_categories_fallback"

    override val defaultConditionId : String
        get() = "f7587a1d-8382-40db-a2ec-05a74abb80e7"

    override val defaultConditionName : String
        get() = "FALLBACK"

    override val updatedAt : String
        get() = "2022-05-26T19:52:46.195Z"

    override val defaultValue: HomeCategoriesFallbackValue = HomeCategoriesFallbackValue ()

    /**
     * Only calls the TypedConfig implementation, so this entry is parsed the same way as the
     * others.
     */
    override fun toConfig(value : String) : AlviViaEntry = super.toConfig(value)


}
