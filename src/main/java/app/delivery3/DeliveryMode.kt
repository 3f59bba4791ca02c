package app.delivery3

/**
 * The delivery mode of a merchant's delivery method, under the name the menu and checkout files use.
 */
typealias DeliveryMode = DeliveryMode2
