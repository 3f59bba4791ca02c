package app.campaign4

/**
 * A promotional tag set from the campaign config: items carrying any of [tags] show the title and
 * description in these colours while the tag set is enabled.
 */
data class PromoItemDiscountTags(
    val backgroundColor: String,
    val description: String?,
    val title: String,
    val textColor: String,
    val enabled: Boolean,
    val tags: List<String>
) {
    val isEnabled: Boolean
        get() = enabled
}

/**
 * The first tag set that shares a tag with [itemTags], or null; callers check isEnabled.
 */
fun List<PromoItemDiscountTags>.findFirstWithAnyTag(itemTags: List<String>?): PromoItemDiscountTags? {
    if (itemTags.isNullOrEmpty()) return null
    return firstOrNull { it.tags.any { tag -> itemTags.contains(tag) } }
}

@JvmName("findFirstWithAnyTagIn")
fun findFirstWithAnyTag(promoItemDiscountTags: List<PromoItemDiscountTags>?, itemTags: List<String>?): PromoItemDiscountTags? =
    promoItemDiscountTags?.findFirstWithAnyTag(itemTags)
