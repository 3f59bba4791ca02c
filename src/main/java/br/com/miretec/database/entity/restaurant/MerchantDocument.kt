/*
 * A merchant document's type and value, parcelable and mapped to JSON by a generated adapter.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MerchantDocument(val type: MerchantDocumentType, val value: String) : Parcelable
