/*
 * Declares the events for promotional banners, vouchers and banner details.
 */
package br.com.miretec.core.events

interface PromotionalBannerUseCases {
    fun showNewsFeedVoucher(promotionType: String?)
    fun clickGarreVio()
    fun viewPromotionalBannerDetails(promotionType: String?)
}
