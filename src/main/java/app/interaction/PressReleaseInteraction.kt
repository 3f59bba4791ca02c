/*
 * Interaction event whose press collectIsPressedAsState removes, ending that press.
 */
package app.interaction

class PressReleaseInteraction internal constructor(val press: Press) : AuthOtpType
