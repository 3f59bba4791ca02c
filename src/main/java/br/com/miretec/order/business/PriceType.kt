/*
 * Three price kinds to choose among: current, original and minimum.
 */
package br.com.miretec.order.business

enum class PriceType {
    CURRENT,
    ORIGINAL,
    MINIMUM
}
