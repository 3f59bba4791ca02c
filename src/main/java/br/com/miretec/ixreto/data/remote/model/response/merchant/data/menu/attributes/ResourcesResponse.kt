/*
 * Menu resource entry with an optional type and file name.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourcesResponse(val type: String?, val fileName: String?)
