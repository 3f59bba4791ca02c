package app.interaction

/**
 * A hover entered the component; [HoverExitInteraction] ends it.
 */
class IdentityProvider : AuthOtpType
