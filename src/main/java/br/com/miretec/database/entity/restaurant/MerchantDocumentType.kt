/*
 * Enumerates merchant document kinds, with a companion lookup by constant name.
 */
package br.com.miretec.database.entity.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MerchantDocumentType {

    CNPJ;

    companion object {

        private val map = values().associateBy(MerchantDocumentType::name)

        /**
         * The lookup is an exact, case-sensitive match; null or unknown names return null.
         */
        operator fun get(value_: String?) = map[value_]
    }
}
