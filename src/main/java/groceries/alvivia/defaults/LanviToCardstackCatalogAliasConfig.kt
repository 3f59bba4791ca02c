/*
 * Pairs the quick_commerce_cardstack_catalog_alias key with a default-constructed alias value and
 * FALLBACK condition metadata for TypedConfig.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToCardstackCatalogAliasValue

class LanviToCardstackCatalogAliasConfig : TypedConfig<LanviToCardstackCatalogAliasValue> {
    override val key: String = "quick_commerce_cardstack_catalog_alias"
    /**
     * This condition id differs from every other config in these files, so each fallback is
     * identified on its own.
     */
    override val defaultConditionId: String = "85dbc146-59b5-4d87-b616-cb69fa96e824"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-15T19:24:31.801Z"
    override val defaultValue: LanviToCardstackCatalogAliasValue = LanviToCardstackCatalogAliasValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
