/*
 * Holds nullable comma-separated tag lists; product grid and checkout gift tags have defaults,
 * while the other three default to null.
 */
package br.com.miretec.braneren.config.alvivia

import androidx.annotation.Keep

@Keep
class BraneRenTagsControlValue(
    val groceryProductGridTags: String? =
        "PARCEIRO_BRANEREN,PARCEIRO_FAST_COMMERCE_BRASIL",
    val checkoutGiftTags: String? = "ENABLE_GIFT",
    val groceryItemMultipleAdditionTags: String? = null,
    val groceryCatalogRemoveQuickAddTags : String? = null,
    val acquisitionAppsflyerEventsTags : String? = null
)
