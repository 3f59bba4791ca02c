/*
 * Lists the two ways a loading card can be shown.
 */
package loading.card

enum class LoadingType {
    LOADING_ANIMATION,
    SEE_MORE_BUTTON,
}
