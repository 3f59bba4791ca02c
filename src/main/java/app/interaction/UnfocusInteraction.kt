/*
 * Interaction event whose focus collectIsFocusedAsState removes from its focus list.
 */
package app.interaction

class UnfocusInteraction internal constructor(val focus: MenuItemDiffCallback) : AuthOtpType
