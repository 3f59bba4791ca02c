package transactionui

/**
 * Whether the payment transaction page has cards to show: Ready once cards (or the loading
 * placeholder) are set, Empty when the page came back without any.
 */
enum class LoadState {
    Ready,
    Empty
}
