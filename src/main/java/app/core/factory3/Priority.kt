/*
 * Priority levels; DonationValueUIModel defaults to LOW and parcels them by name.
 */
package app.core.factory3

enum class Priority {
    LOW,
    MEDIUM,
    HIGH
}
