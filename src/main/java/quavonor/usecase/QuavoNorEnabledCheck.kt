/*
 * Single-call check for whether the voucher feature is on.
 */
package quavonor.usecase

internal interface QuavoNorEnabledCheck {
    operator fun invoke() : Boolean
}
