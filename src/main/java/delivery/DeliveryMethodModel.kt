package delivery

/**
 * A delivery method with its time slots grouped by day, under the name this package's callers use.
 */
typealias DeliveryMethodModel = app.delivery3.DeliveryMethodModel

/**
 * A delivery time slot, under the name this package's callers use.
 */
typealias SchedulingIntervalModel = app.delivery3.SchedulingIntervalModel
