/*
 * Quick filter holding only an optional isSelected flag; type is fixed by its FilterType entry,
 * not passed in.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class QuickFilterIfoodDeliveryFilterResponse(
        val isSelected: Boolean?
): OperationResponse(){
    override val type = FilterType.QuickFilterIfoodDelivery.type
}
