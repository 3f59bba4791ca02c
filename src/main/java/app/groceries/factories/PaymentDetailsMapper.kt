package app.groceries.factories

/**
 * Maps a payment's details for the payment list view model (ScreenStateFactory); none of the built
 * files calls it yet.
 */
interface PaymentDetailsMapper
