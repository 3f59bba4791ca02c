/*
 * Enum with two constants, UNIT and WEIGHT, and no extra data.
 */
package app.cards.model

enum class WeightUnitType {
    UNIT, WEIGHT
}
