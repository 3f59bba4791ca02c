/*
 * Provides the typed config entry that controls showcase item detail loading. It supplies the key,
 * the fallback condition id and name, the update timestamp and a default value from the
 * no-argument constructor.
 */
package app.catalog.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.catalogitem.impl.config.alvivia.ShowcaseItemDetailLoadingEnabledValue

class ShowcaseItemDetailLoadingEnabledConfig : TypedConfig<ShowcaseItemDetailLoadingEnabledValue> {
    override val key: String = "showcase_item_detail_loading_enabled"
    override val defaultConditionId: String = "038eaef3-6d84-40ec-b9fb-3cc5778b248d"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-03-31T13:52:39.597Z"
    /**
     * The default is typed explicitly, unlike most sibling configs, which infer it.
     */
    override val defaultValue: ShowcaseItemDetailLoadingEnabledValue =
        ShowcaseItemDetailLoadingEnabledValue()

    /**
     * Uses the inherited conversion so the entry carries this fetch time.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
