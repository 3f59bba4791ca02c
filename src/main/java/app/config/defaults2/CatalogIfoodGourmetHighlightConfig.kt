package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.CatalogIfoodGourmetHighlightValue

/**
 * Remote config entry catalog_gourmet_highlight; its default value applies when nothing remote matches the key.
 */
class CatalogIfoodGourmetHighlightConfig : ValueConfig<CatalogIfoodGourmetHighlightValue> {
    override val key: String = "catalog_gourmet_highlight"
    override val defaultValue: CatalogIfoodGourmetHighlightValue = CatalogIfoodGourmetHighlightValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
