/*
 * Request body wrapping a list of ReplaceIdRequest entries under replaceList.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ReplaceListRequest(val replaceList: List<ReplaceIdRequest>)
