/*
 * Interaction event whose enter entry collectIsHoveredAsState removes from its hover list.
 */
package app.interaction

class HoverExitInteraction internal constructor(val enter: IdentityProvider) : AuthOtpType
