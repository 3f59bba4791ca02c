/*
 * Parcelable banner data whose optional priority is parsed from text by two case-insensitive
 * lookups, each returning null for null or unknown names.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class GarroRexBannerEntity(
    val image: String,
    val title: String,
    val action: String,
    val priority: Priority?
) : Parcelable {

    enum class Priority {
        VOUCHER_LIGHT,
        BANNER;

        companion object {

            private val map = values().associateBy(Priority::name)

            /**
             * Uppercases the text and then looks it up in the name map, so "voucher_light" gives
             * VOUCHER_LIGHT and "promo" gives null.
             */
            operator fun get(value: String?) = value?.uppercase()?.let(map::get)

            fun safeValueOf(text: String?): Priority? {
                if (text == null) return null
                return try {
                    Priority.valueOf(text.uppercase(Locale.ROOT))
                } catch (itError: IllegalArgumentException) {
                    null
                }
            }
        }
    }
}
