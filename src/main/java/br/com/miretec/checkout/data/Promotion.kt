/*
 * Models the promotion kinds as a sealed hierarchy, each with a type string, a sort number and
 * Android resource ids for banner, fragment and checkout texts and images. A resource id of 0
 * means the kind supplies none, as for Conventional. Fixed and Percentage carry the voucher value,
 * while DeliveryFree is a single shared object with an empty value.
 */
package br.com.miretec.checkout.data

import br.com.miretec.R

/**
 * Sort numbers are 200 for DeliveryFree, 300 for Fixed, 400 for Percentage and 1000 for
 * Conventional, so Conventional ranks after every specific kind under ascending order.
 */
sealed class Promotion(
    val type: String,
    val sort: Int,
    val bannerImage: Int = 0,
    val fragmentImage: Int = 0,
    val bannerTitle: Int = 0,
    val fragmentTitle: Int = 0,
    val fragmentDescription: Int = 0,
    val checkoutBannerTitle: Int = 0,
    val value: String = ""
) {
    /**
     * Keeps the raw type it was given, with every resource id 0 and an empty value.
     */
    class Conventional(type: String) : Promotion(type, 1000)

    class Fixed(voucherValue: String) : Promotion("fixed_discount", 300,
            bannerTitle = R.string.promotional_banner_title_fixed,
            bannerImage = R.drawable.ic_promotion_fixed_discount_banner,
            fragmentImage = R.drawable.ic_promotion_fixed_discount_fragment,
            fragmentTitle = R.string.promotional_fragment_title_fixed,
            fragmentDescription = R.string.promotional_fragment_description_discount,
            checkoutBannerTitle = R.string.promotional_banner_checkout_title_fixed,
            value = voucherValue)

    class Percentage(voucherValue: String) : Promotion("percentage_discount", 400,
            bannerTitle = R.string.promotional_banner_title_percentage,
            bannerImage = R.drawable.ic_promotion_percentage_discount_banner,
            fragmentImage = R.drawable.ic_promotion_percentage_discount_fragment,
            fragmentTitle = R.string.promotional_fragment_title_percentage,
            fragmentDescription = R.string.promotional_fragment_description_discount,
            checkoutBannerTitle = R.string.promotional_banner_checkout_title_percentage,
            value = voucherValue)

    /**
     * A singleton, so every free delivery promotion is the same instance and equality by reference
     * holds.
     */
    object DeliveryFree : Promotion("free_delivery", 200,
            bannerImage = R.drawable.ic_promotion_free_delivery_banner,
            fragmentImage = R.drawable.ic_promotion_free_delivery_fragment,
            bannerTitle = R.string.promotional_banner_title_delivery_free,
            fragmentTitle = R.string.promotional_fragment_title_delivery_free,
            fragmentDescription = R.string.promotional_fragment_description_delivery_free,
            checkoutBannerTitle = R.string.promotional_banner_checkout_title_delivery_free)
}
