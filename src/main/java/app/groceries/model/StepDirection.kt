package app.groceries.model

/**
 * Which way a quantity stepper moves the item quantity.
 */
enum class StepDirection {
    INCREMENT,
    DECREMENT
}
