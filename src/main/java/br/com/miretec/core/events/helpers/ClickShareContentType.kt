/*
 * Pairs each click-share content type with its string value.
 */
package br.com.miretec.core.events.helpers

enum class ClickShareContentType(val value: String) {
    RESTAURANT("restaurant")
}
