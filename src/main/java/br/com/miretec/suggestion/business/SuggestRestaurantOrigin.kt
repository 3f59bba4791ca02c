/*
 * Three fixed origin tags for restaurant suggestions, whose ordinals follow declaration order.
 */
package br.com.miretec.suggestion.business

enum class SuggestRestaurantOrigin {
    ME, RANKING, SEARCH
}
