/*
 * Gathers one merchant's profile into an immutable value that nests the address, payment and
 * about-info objects declared alongside it.
 */
package merchant.profile.model

import app.payment2.ImageUrl

/**
 * Only the logo, favorite flag, slug, opening hours and cnpj may be null; a null opening-hours
 * list is distinct from an empty one.
 */
data class MerchantProfileData(
    val id: String,
    val name: String,
    val description: String,
    val logoUrl: ImageUrl?,
    val isFavorite: Boolean?,
    val slug: String?,
    val openingHours: List<MerchantProfileOpeningHoursData>?,
    val address: MerchantAddressData,
    val cnpj: String?,
    val paymentData: MerchantProfilePaymentData,
    val aboutInfoData: MerchantAboutInfoData,
    val distance: Double,
    val priceRange: Int,
    val category: String,
    val evaluation: Float,
    val evaluationCount: Int,
)
