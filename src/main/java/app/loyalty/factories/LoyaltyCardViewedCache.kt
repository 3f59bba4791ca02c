/*
 * Keeps a list of LoyaltyCardViewedEntity in SharedPreferences; the base PrefsListStore gets the
 * preferences, and this subclass only converts between a JSON array string and the list through
 * the injected JsonConverter.
 */
package app.loyalty.factories

import android.content.SharedPreferences

import app.json.converter.JsonConverter
import app.loyalty.PrefsListStore
import br.com.miretec.loyalty.data.entity.LoyaltyCardViewedEntity

internal class LoyaltyCardViewedCache(
    private val preferences: SharedPreferences,
    private val converter: JsonConverter
) : PrefsListStore<LoyaltyCardViewedEntity>(preferences) {

    override fun parseList(json: String): List<LoyaltyCardViewedEntity> =
        converter.fromJsonArray(json, LoyaltyCardViewedEntity::class.java)

    /**
     * Both overrides pass the entity class so the converter knows the element type.
     */
    override fun serializeList(items: List<LoyaltyCardViewedEntity>): String =
        converter.toJsonArray(
            items,
            LoyaltyCardViewedEntity::class.java
        )
}
