/*
 * Runs Facebook login as one suspend call and maps each SDK outcome to a SessionResult.
 * awaitLoginResult parks its caller in pendingResult, then checks the stored login status. A token
 * with the needed permissions goes straight to a Graph me request, and anything else opens
 * interactive login. That login's result reaches FacebookLoginCallback only when the host forwards
 * onActivityResult, and every branch resumes through getAndSet(null), so a caller resumes at most
 * once.
 */
package app.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class FacebookLoginManager(
	private val remoteConfigService: RemoteConfigService,
	private val facebookLogout: LogoutAction,
) : FacebookLoginHandler {

	/**
	 * Set by attachActivity, which must run before awaitLoginResult; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var activity: Activity
	private val permissions: List<String> = listOf("public_profile", "email")
	private val callbackManager: CallbackManager = CallbackManager.Factory.create()
	/**
	 * The one caller waiting for a login result; null when none is in flight.
	 */
	private val pendingResult: AtomicReference<Continuation<SessionResult>> = AtomicReference(null)

	/**
	 * With the gate off no login callback is registered, so interactive results are never
	 * delivered.
	 */
	init {
		if (remoteConfigService.isLogoutEnabled()) {
			LoginManager.getInstance().registerCallback(
				callbackManager,
				FacebookLoginCallback(),
			)
		}
	}

	/**
	 * Asks the Graph API for id, email and name; GraphMeCallback resumes the caller with the
	 * result.
	 */
	private fun requestUserProfile(token: AccessToken) {
		GraphRequest.newMeRequest(token, GraphMeCallback(token)).apply {
			parameters = Bundle().apply {
				putString("fields", "id, email, name")
			}
			executeAsync()
		}
	}

	/**
	 * For example, granted {public_profile} fails the granted check because email is missing, and
	 * a fresh login that denied {email} fails the denial check.
	 */
	private fun hasRequiredPermissions(
		grantedPermissions: Set<String?>,
		recentlyDeniedPermissions: Set<String?>,
		verifyByDeniedPermissions: Boolean,
	): Boolean {
		// Every requested permission must be among the granted ones.
		val grantedEveryRequiredPermission = grantedPermissions.containsAll(permissions)
		val deniedSomeOfTheRequiredPermissions = recentlyDeniedPermissions.isNotEmpty()
		// A fresh login is judged by its denials, while an existing token is judged by the
		// permissions it was granted.
		return if (verifyByDeniedPermissions) {
			!deniedSomeOfTheRequiredPermissions
		} else grantedEveryRequiredPermission
	}

	override fun attachActivity(activity: Activity) {
		if (!remoteConfigService.isLogoutEnabled()) {
			// Releases any waiting caller with Unauthorized when the gate is off; the activity is
			// left unset.
			pendingResult.getAndSet(null)?.resume(SessionResult.Unauthorized)
			return
		}

		this@FacebookLoginManager.activity = activity
	}

	override suspend fun awaitLoginResult(): SessionResult {
		return suspendCoroutine { continuation ->
			if (!remoteConfigService.isLogoutEnabled()) {
				continuation.resume(SessionResult.Unauthorized)
				return@suspendCoroutine
			}

			// A concurrent second caller gets Pending at once. Only the first caller gets the login result.
			if (!pendingResult.compareAndSet(null, continuation)) {
				continuation.resume(SessionResult.Pending)
				return@suspendCoroutine
			}

			// Errors and failures while reading the stored status fall back to interactive login,
			// as does a token lacking a permission.
			LoginManager.getInstance().retrieveLoginStatus(
				activity,
				object : LoginStatusCallback {
					override fun onCompleted(accessToken: AccessToken) {
						if (hasRequiredPermissions(
								accessToken.permissions,
								accessToken.declinedPermissions,
								verifyByDeniedPermissions = false,
							)
						) {
							requestUserProfile(accessToken)
						} else {
							LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
						}
					}

					override fun onError(exception: Exception) {
						LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
					}

					override fun onFailure() {
						LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
					}
				},
			)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (!remoteConfigService.isLogoutEnabled()) {
			pendingResult.getAndSet(null)?.resume(SessionResult.Unauthorized)
			return
		}

		// Results are forwarded only while a caller waits, so a result arriving with no pending
		// login is dropped.
		if (pendingResult.get() != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * Maps interactive login outcomes: missing permissions log out and give LoggedOut, errors give
	 * Invalid and cancel gives Expired.
	 */
	private inner class FacebookLoginCallback : FacebookCallback<LoginResult> {
		override fun onSuccess(loginResult: LoginResult) {
			if (hasRequiredPermissions(
					loginResult.accessToken.permissions,
					loginResult.recentlyDeniedPermissions,
					verifyByDeniedPermissions = true,
				)
			) {
				requestUserProfile(loginResult.accessToken)
			} else {
				LoginManager.getInstance().logOut()
				pendingResult.getAndSet(null)?.resume(SessionResult.LoggedOut)
			}
		}

		override fun onError(exception: FacebookException) {
			if (exception is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
				LoginManager.getInstance().logOut()
			}
			pendingResult.getAndSet(null)?.resume(SessionResult.Invalid)
		}

		override fun onCancel() {
			pendingResult.getAndSet(null)?.resume(SessionResult.Expired)
		}
	}

	private inner class GraphMeCallback(
		private val accessToken: AccessToken,
	) : GraphRequest.GraphJSONObjectCallback {
		override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
			if (obj != null) {
				val fbSession = SessionResult.Success(
					email = obj.optString("email"),
					id = accessToken.userId,
					token = accessToken.token,
					userName = obj.getString("name"),
				)
				pendingResult.getAndSet(null)?.resume(fbSession)
			} else {
				// A null body means no profile; logOut2 runs and the caller gets Pending rather
				// than Success.
				facebookLogout.logOut2()
				pendingResult.getAndSet(null)?.resume(SessionResult.Pending)
			}
		}
	}
}
