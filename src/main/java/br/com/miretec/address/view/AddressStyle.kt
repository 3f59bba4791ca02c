/*
 * Declares two address styles, DARK and LIGHT, as enum constants.
 */
package br.com.miretec.address.view

enum class AddressStyle {
    DARK, LIGHT
}
