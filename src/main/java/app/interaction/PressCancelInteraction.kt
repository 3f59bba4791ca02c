/*
 * Interaction event whose press collectIsPressedAsState drops from its active list.
 */
package app.interaction

class PressCancelInteraction internal constructor(val press: Press) : AuthOtpType
