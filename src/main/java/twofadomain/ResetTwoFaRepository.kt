package twofadomain

/**
 * Clears every piece of two-factor data kept on the device.
 */
interface ResetTwoFaRepository {
    operator fun invoke()
}
