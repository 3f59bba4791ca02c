/*
 * Lists the two row kinds, each serialized under its own constant name.
 */
package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.Json

enum class RowType {
    @Json(name = "HORIZONTAL_GRID")
    HORIZONTAL_GRID,

    @Json(name = "CAROUSEL")
    CAROUSEL
}
