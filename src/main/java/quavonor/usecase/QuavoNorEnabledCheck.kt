package quavonor.usecase

/**
 * Reports whether the voucher feature is enabled.
 */
internal interface QuavoNorEnabledCheck {
    fun invoke() : Boolean
}
