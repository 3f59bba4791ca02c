/*
 * One share target: its icon resource, its name and the ShareAction it triggers.
 */
package app.provider4

data class AppToShareItemModel( val iconResId: Int, val name: String, val shareAction: ShareAction )
