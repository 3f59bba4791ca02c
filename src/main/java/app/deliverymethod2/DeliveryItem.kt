package app.deliverymethod2

/**
 * A row of the delivery method list: a day header or a delivery option.
 */
interface DeliveryItem
