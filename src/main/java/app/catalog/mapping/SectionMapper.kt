/*
 * Contract building a titled display section from catalog items, the merchant locale and an
 * optional aisle type.
 */
package app.catalog.mapping

import app.catalog3.CatalogItemDetailsModel
import alrenix.AlreNixSection
import java.util.Locale

interface SectionMapper {
    fun toSectionModel(from: List<CatalogItemDetailsModel>,
                       sectionTitle: String,
                       locale: Locale,
                       sectionSubTitle: String,
                       aisleType: String?): AlreNixSection
}
