package timerange

/**
 * An inclusive range of hours of the day, from its first hour to its last.
 */
typealias DeliveryTime = IntRange
