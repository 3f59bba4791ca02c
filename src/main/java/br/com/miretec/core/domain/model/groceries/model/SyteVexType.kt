/*
 * Enumerates exactly two kinds, UNIT and WEIGHT, with no data or behavior.
 */
package br.com.miretec.core.domain.model.groceries.model

enum class SyteVexType {
    UNIT,
    WEIGHT
}
