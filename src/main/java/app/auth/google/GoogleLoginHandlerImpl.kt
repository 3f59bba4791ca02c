/*
 * Builds a Google sign-in client for the stored Activity, signs out of the cached account and
 * relaunches the sign-in screen, then maps the returned Intent to a GoogleLoginResult or a
 * GoogleLoginException. setActivity must run before signOut, because the activity field is
 * lateinit and would otherwise throw UninitializedPropertyAccessException.
 */
package app.auth.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import app.debug.DebugConfig

class GoogleLoginHandlerImpl(
    private val debugConfig: DebugConfig
) : GoogleLoginHandler {

    companion object {
        /**
         * The sign-in result comes back to the Activity's onActivityResult tagged with this
         * request code.
         */
        private const val GOOGLE_LOGIN_REQUEST_CODE = 2354
        private const val GOOGLE_LOGIN_REVOKED = 12501
        private const val GOOGLE_LOGIN_FAILED_ATTEMPT = 12502
    }

    private lateinit var activity: Activity

    override fun setActivity(activity: Activity) {
        this.activity = activity
    }

    // Clears the cached account first, then launches the Google sign-in screen.
    override fun signOut() {
        // The same client ID is requested for both the server auth code and the ID token.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(debugConfig.googleAuthClientId)
            .requestIdToken(debugConfig.googleAuthClientId)
            .requestProfile()
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(activity, googleSignInOptions)

        client.signOut()
        activity.startActivityForResult(client.signInIntent, GOOGLE_LOGIN_REQUEST_CODE)
    }

    @Throws(GoogleLoginException::class)
    override suspend fun handleSignInResult(data: Intent?): GoogleLoginResult {
        return try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)

            // A null account or a missing ID token throws GoogleLoginNoAccount, which the
            // ApiException catch below does not intercept.
            val idToken = account?.idToken ?: throw GoogleLoginException.GoogleLoginNoAccount

            GoogleLoginResult(account.email, idToken, account.id, account.displayName)
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                // These two status codes and RESULT_CANCELED all become GoogleLoginCancelled. Any
                // other status becomes GoogleLoginFailure carrying the exception message, or an
                // empty string if there is none.
                GOOGLE_LOGIN_REVOKED, GOOGLE_LOGIN_FAILED_ATTEMPT,
                Status.RESULT_CANCELED.statusCode -> throw GoogleLoginException.GoogleLoginCancelled
                else -> throw GoogleLoginException.GoogleLoginFailure(exception.message.orEmpty())
            }
        }
    }
}
