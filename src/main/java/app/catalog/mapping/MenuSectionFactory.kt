/*
 * Contract for building an AlreNixSection from menu item models, a title, a locale and optional
 * aisle and category codes.
 */
package app.catalog.mapping

import br.com.miretec.database.model.MenuItemModel
import alrenix.AlreNixSection
import java.util.Locale

interface MenuSectionFactory {
    fun createSection(
        from: List<MenuItemModel>,
        sectionTitle: String,
        locale: Locale,
        aisleType: String?,
        categoryCode: String?
    ): AlreNixSection
}
