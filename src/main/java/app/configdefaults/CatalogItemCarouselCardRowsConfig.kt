/*
 * Fallback definition for the catalog_item_carousel_card_rows key, giving the FALLBACK condition's
 * id and name, an updatedAt timestamp and a default-constructed rows value.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.CatalogItemCarouselCardRowsValue

class CatalogItemCarouselCardRowsConfig : TypedConfig<CatalogItemCarouselCardRowsValue> {

    override val key = "catalog_item_carousel_card_rows"
    override val defaultConditionId = "e2887fec-4c3f-451f-9517-62a2a7689b36"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-09-09T14:09:55.688Z"

    override val defaultValue = CatalogItemCarouselCardRowsValue()
}
