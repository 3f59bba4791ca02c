/*
 * Closed set of three display types, whose ordinals follow declaration order.
 */
package br.com.miretec.core.model

enum class DisplayType {
    SLIDER,
    CHECKBOX,
    WORD_CLOUD
}
