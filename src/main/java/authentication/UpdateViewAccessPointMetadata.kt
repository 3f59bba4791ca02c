/*
 * Contract for replacing the stored view access point, returning success or an AuthState failure.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthViewAccessPoint

interface UpdateViewAccessPointMetadata {

    suspend operator fun invoke(viewAccessPoint: AuthViewAccessPoint): Result2<Unit, AuthState>
}
