/*
 * Traced operation code for PIN validation, whose errors are typed as AuthError.
 */
package auth.twofa

import tracing.Traceable

object ValidatePinOperation : Traceable<AuthError>(code = "TWO-FA-VALIDATE-PIN")
