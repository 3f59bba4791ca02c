package share2

/**
 * A share destination that a custom share hides; the list travels by name in the share args.
 */
enum class ShareBlock {
    INSTAGRAM
}
