package app.checkout14

/**
 * Success type helps decide which type of success screen we are displaying:
 * With or withoutQR code for delivery orders
 */
enum class SuccessType {
    /**
     * Plain success screen without a QR code.
     */
    DEFAULT,
    QR_CODE_DELIVERY
}
