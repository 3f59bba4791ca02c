package app.interaction

/**
 * An interaction with a component (a press, a release, a focus, a drag), emitted through an
 * InteractionSource; it carries no members of its own.
 */
interface AuthOtpType
