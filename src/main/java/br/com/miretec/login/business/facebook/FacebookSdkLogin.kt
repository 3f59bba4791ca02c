package br.com.miretec.login.business.facebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import br.com.miretec.R
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SdkLogin
import br.com.miretec.login.business.SdkLoginListener

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Login usando o SDK do Facebook
 */
abstract class FacebookSdkLogin : SdkLogin {

    companion object {

        /**
         * Permissões para obter da API de autenticação
         */
        private val permissions = Arrays.asList("public_profile", "email")

        /**
         * Instancia um login via SDK facebook para uma fragment
         *
         * @param fragment fragment
         * @return FacebookSdkLogin
         */
        fun newInstance(fragment: Fragment): FacebookSdkLogin {
            return FragmentFacebookSdkLogin(fragment)
        }

        /**
         * Instancia um login via SDK facebook para uma activity
         *
         * @param activity activity
         * @return FacebookSdkLogin
         */
        fun newInstance(activity: Activity): FacebookSdkLogin {
            return ActivityFacebookSdkLogin(activity)
        }
    }

    /**
     * Objeto de callback no sdk facebook
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Listener do login
     */
    private lateinit var listener: SdkLoginListener

    /**
     * Indica se o login do facebook está em andamento
     */
    private val isLoginRunning = AtomicBoolean(false)

    /**
     * Inicializa o FacebookSdkLogin
     */
    init {
        // Registered once per instance; the callback only fires after onActivityResult forwards
        // results to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback())
    }

    /**
     * Inicia o login usando o sdk do facebook
     *
     * @param activity activity
     * @param listener listener
     */
    internal fun start(activity: Activity, listener: SdkLoginListener) {
        // The listener is replaced even when the login is already running, so results go to the
        // most recent caller.
        this.listener = listener
        // getAndSet makes a second start a no-op while a login is in flight; the flag is cleared
        // only by a callback outcome, so a flow that never reports back blocks every later start.
        if (!this.isLoginRunning.getAndSet(true)) {
            LoginManager.getInstance().retrieveLoginStatus(activity, object : LoginStatusCallback {

                override fun onCompleted(accessToken: AccessToken) {
                    try {
                        // A reused token is checked by count of granted permissions, since it
                        // carries no freshly declined set.
                        handleLoginSuccess(accessToken, accessToken.permissions, accessToken.declinedPermissions, false, listener)
                    } catch (exception: PermissionsNotGrantedException) {
                        // Missing permissions on a cached token fall back to the interactive login
                        // to ask for them again.
                        LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
                    }
                }

                override fun onFailure() {
                    // With no reusable session or on error, the user is sent to the interactive
                    // login instead of getting an error.
                    LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
                }

                override fun onError(exception: Exception) {
                    LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
                }
            })
        }
    }

    /**
     * Inicia o login usando o sdk do facebook
     *
     * @param fragment fragment
     * @param listener listener
     */
    internal fun start(fragment: Fragment, listener: SdkLoginListener) {
        this.listener = listener
        if (!this.isLoginRunning.getAndSet(true)) {
            // Uses the fragment's activity for the status check but the fragment itself for the
            // login, so results arrive in the fragment's onActivityResult.
            LoginManager.getInstance().retrieveLoginStatus(fragment.requireActivity(), object : LoginStatusCallback {

                override fun onCompleted(accessToken: AccessToken) {
                    try {
                        handleLoginSuccess(accessToken, accessToken.permissions, accessToken.declinedPermissions, false, listener)
                    } catch (exception: PermissionsNotGrantedException) {
                        LoginManager.getInstance().logInWithReadPermissions(fragment, permissions)
                    }
                }

                override fun onFailure() {
                    LoginManager.getInstance().logInWithReadPermissions(fragment, permissions)
                }

                override fun onError(exception: Exception) {
                    LoginManager.getInstance().logInWithReadPermissions(fragment, permissions)
                }
            })
        }
    }

    /**
     * Realiza o processamento do onActivityResult do FB SDK
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: SdkLoginListener) {
        // Rebinds the listener first, as the host may have been recreated since start was called.
        this.listener = listener
        this.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lida com o resultado do login com sucesso
     *
     * @param accessToken accessToken
     * @param grantedPermissions permissões liberadas no login
     * @param recentlyDeniedPermissions permissões acabadas de serem rejeitadas
     * @param verifyByDeniedPermissions verificar pelas permissões rejeitadas
     * @param listener listener
     */
    @Throws(PermissionsNotGrantedException::class)
    private fun handleLoginSuccess(accessToken: AccessToken, grantedPermissions: Set<String?>, recentlyDeniedPermissions: Set<String?>,
                                   verifyByDeniedPermissions: Boolean, listener: SdkLoginListener) {
        // After an interactive login, any recently declined permission fails; for a cached token,
        // fewer granted permissions than requested fails, e.g. 1 of 2 when email was withheld.
        if (verifyByDeniedPermissions && recentlyDeniedPermissions.isNotEmpty()
                || !verifyByDeniedPermissions && grantedPermissions.size < permissions.size) {
            throw PermissionsNotGrantedException()
        } else {
            val graphRequest = GraphRequest.newMeRequest(accessToken, GraphRequestCallback(accessToken, listener))
            val params = Bundle()
            // Only id, email and name are requested; the callback reads email and name.
            params.putString("fields", "id, email, name")
            graphRequest.parameters = params
            graphRequest.executeAsync()
        }
    }

    /**
     * Retorna o context
     *
     * @return context
     */
    protected abstract val context: Context?

    abstract override fun start(listener: SdkLoginListener, userInfo: String?, loginOrigin: LoginOrigin)

    /**
     * Callback do login no facebook
     */
    private inner class FacebookLoginCallback : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            try {
                handleLoginSuccess(loginResult.accessToken,
                        loginResult.accessToken.permissions,
                        loginResult.recentlyDeniedPermissions,
                        true,
                        listener)
            } catch (exception: PermissionsNotGrantedException) {
                // The running flag is cleared before logging out, so the user can retry at once.
                isLoginRunning.set(false)
                // Logging out drops the partial session, so the next attempt asks for the
                // permissions again instead of reusing the token.
                LoginManager.getInstance().logOut()
                listener.onLoginError(context?.getString(R.string.login_error_facebook_permissions_denied), true)
            }
        }

        override fun onError(exception: FacebookException) {
            isLoginRunning.set(false)
            listener.onLoginError(context?.getString(R.string.login_generic_error))
        }

        override fun onCancel() {
            isLoginRunning.set(false)
            listener.onLoginCancel()
        }
    }

    /**
     * Callback das requisições da Graph API
     */
    private inner class GraphRequestCallback(private val accessToken: AccessToken, private val listener: SdkLoginListener) : GraphRequest.GraphJSONObjectCallback {

        override fun onCompleted(json: JSONObject?, graphResponse: GraphResponse?) {
            // Cleared on every Graph response, so a failed lookup also unblocks a new login.
            isLoginRunning.set(false)
            var errorMessage: String? = null
            if (json == null) {
                errorMessage = context?.getString(R.string.login_error_facebook)
            } else {
                // optString yields an empty string when email is absent, while a missing name
                // makes getString throw.
                val email = json.optString("email")
                val fullName = json.getString("name")
                listener.onLoginSuccess(accessToken.token, email, fullName)
            }
            // Only a null JSON body reaches this branch; a success path never logs out.
            if (errorMessage != null) {
                LoginManager.getInstance().logOut()
                listener.onLoginError(errorMessage)
            }
        }
    }

    /**
     * Lançada quando as permissões necessárias não foram concedidas
     */
    private class PermissionsNotGrantedException : Exception()
}
