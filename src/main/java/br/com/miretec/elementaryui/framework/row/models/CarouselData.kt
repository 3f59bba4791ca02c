package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.JsonClass

/**
 * POJO class to load the json of a carousel row.
 *
 * @property elementsProportion The proportion of elements that should be viewable on screen.
 * @property elementsWidth The width of each element.
 * @property showPageIndicator Indicates if the page indicator should be show.
 */
@JsonClass(generateAdapter = true)
data class CarouselData(
    val elementsProportion: Float?,
    val elementsWidth: Float?,
    val showPageIndicator: Boolean?
) : RowData
