/*
 * Declares the showcase legacy menu-item fallback entry as a TypedConfig. It pairs its key,
 * fallback condition identity and update timestamp with a default value built with no arguments.
 */
package app.catalog.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.catalogitem.impl.config.alvivia.ShowcaseLegacyMenuitemFallbackValue

class ShowcaseLegacyMenuitemFallbackConfig : TypedConfig<ShowcaseLegacyMenuitemFallbackValue> {
    override val key: String = "showcase_legacy_menuitem_fallback"
    override val defaultConditionId: String = "50c73914-467b-4213-8013-3ce73b99c2ec"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-12T18:42:09.535Z"
    override val defaultValue = ShowcaseLegacyMenuitemFallbackValue()

    /**
     * Returns the supertype's AlviViaEntry for the given fetch time.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
