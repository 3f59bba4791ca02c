package app.delivery

/**
 * Where the wallet scanner and code input were opened from. Screens pass it to each other as a
 * Serializable argument, and the analytics logger names each constant in its events.
 */
enum class DeliveryType {
    DEFAULT,
    INDOOR,
    QR_CODE_DELIVERY,
    IFOOD_CARD
}
