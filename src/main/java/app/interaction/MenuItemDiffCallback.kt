package app.interaction

/**
 * The component gained focus; [UnfocusInteraction] ends it.
 */
class MenuItemDiffCallback : AuthOtpType
