package alrenix

/**
 * Where the shopping list details screen was opened from. It travels in the screen args by name
 * (valueOf on the way back), so renaming an entry breaks restoring saved args.
 */
enum class AccessPoint2 {
    SHOPPING_LIST_BOTTOM_SHEET,
    SHOPPING_LIST_BOTTOM_DIALOG,
    DEEPLINK
}
