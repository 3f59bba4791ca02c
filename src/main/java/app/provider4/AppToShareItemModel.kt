package app.provider4

/**
 * Pairs an icon resource with a label and the action fired on tap.
 */
data class AppToShareItemModel( val icon: Int, val name: String, val action: ShareAction )
