package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.JsonClass

/**
 * POJO class to load the json of a horizontal grid row.
 *
 * @property spanCount The amount of elements that should be on screen.
 */
@JsonClass(generateAdapter = true)
data class HorizontalGridData(
    val spanCount: Int
) : RowData
