/*
 * Single Traceable instance typed to ErrorReason under the WEB-MIDDLEWARE label.
 */
package welrafen.error

import tracing.Traceable

object WelraFenErrorType : Traceable<ErrorReason>("WEB-MIDDLEWARE")
