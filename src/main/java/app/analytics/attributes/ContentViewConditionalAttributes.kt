/*
 * Pairs a non-null content view type with merchant, home and list details, all nullable.
 */
package app.analytics.attributes

import app.analytics.attributes2.ContentViewType

data class ContentViewConditionalAttributes(
    val contentViewType: ContentViewType,
    val merchantTags: List<String>?,
    val homeType: String?,
    val listType: String?,
    val merchantType: String?,
    val merchantMainDishTypeCode: String?
)
