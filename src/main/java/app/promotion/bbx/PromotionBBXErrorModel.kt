/*
 * Carries the domain and optional description that PromotionBbxErrorMapper derives from an error.
 */
package app.promotion.bbx

internal data class PromotionBBXErrorModel(val domain: String, val description: String?)
