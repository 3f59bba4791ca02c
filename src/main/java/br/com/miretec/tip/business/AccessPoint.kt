/*
 * Origin of a tips view, with the label sent as analytics attribute.
 */
package br.com.miretec.tip.business

enum class AccessPoint(val value: String) {
    WAITING("Waiting")
}
