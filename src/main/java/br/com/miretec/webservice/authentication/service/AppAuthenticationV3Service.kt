/*
 * Refreshes the legacy login token by posting the stored external token as a form field to the
 * reauthenticate endpoint. It turns the JSON reply into a RefreshTokenResult, using the HTTP
 * status first and the server's code string second. On success it stores the new login token in
 * SavedTokens and reports the account uuid. Every outcome, timeout included, raises one
 * reauthentication event that carries the caller's fallback flag.
 */
package br.com.miretec.webservice.authentication.service

import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.authentication.ReauthenticateOrigin
import br.com.miretec.webservice.authentication.SavedTokens
import br.com.miretec.webservice.response.JSONResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal class AppAuthenticationV3Service(
    private val savedTokens: SavedTokens,
    private val webService: WebService = WebService
) : AuthenticationV3Service {

    private val requests: Requests = webService.createRequests(Requests::class.java)

    override fun refreshLoginToken(fallback: Boolean): RefreshTokenResult {
        // Sends the stored externalLoginToken, not the loginToken this method saves.
        val response = webService.executeSimple(requests.reAuthenticate(savedTokens.externalLoginToken))
        // A missing parsed body is treated as a timeout.
        val content = response.content as JSONResponse?
        val refreshTokenResult: RefreshTokenResult = when {
            content == null -> RefreshTokenResult.TIMEOUT
            // HTTP 200 alone is not success; the server code decides, e.g. "102" yields
            // CLEAR_SESSION_TOKEN and "101" yields DEAUTH.
            content.httpCode == 200 -> {
                var refreshTokenHttpResult: RefreshTokenResult = fetchResultByCode(content.code)
                if (refreshTokenHttpResult == RefreshTokenResult.SUCCESS) {
                    saveLoginToken(content.data)
                    refreshTokenHttpResult = RefreshTokenResult.SUCCESS
                }
                refreshTokenHttpResult
            }
            // Auth rejections at the HTTP level map to DEAUTH regardless of the body code.
            content.httpCode == 400 || content.httpCode == 401 -> RefreshTokenResult.DEAUTH
            else -> RefreshTokenResult.SERVER_ERROR
        }
        // On timeout, both the code and httpCode arguments are null.
        webService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.REFRESH,
                fallback,
                refreshTokenResult,
                content?.code,
                content?.httpCode,
                fetchMessageByResult(refreshTokenResult))

        return refreshTokenResult
    }

    /**
     * A null or unlisted code, e.g. "500", falls to SERVER_ERROR.
     */
    private fun fetchResultByCode(code: String?): RefreshTokenResult {
        return when (code) {
            "00" -> RefreshTokenResult.SUCCESS
            "101", "103", "104", "202" -> RefreshTokenResult.DEAUTH
            "102" -> RefreshTokenResult.CLEAR_SESSION_TOKEN
            "999" -> RefreshTokenResult.TIMEOUT
            else -> RefreshTokenResult.SERVER_ERROR
        }
    }

    /**
     * The result stays SUCCESS even if the data lacks a loginToken string; in that case nothing is
     * stored.
     */
    private fun saveLoginToken(data: Map<String, Any?>?) {
        (data?.get("loginToken") as? String)?.let {
            savedTokens.loginToken = it
            // Saving a legacy token switches SavedTokens back to legacy mode, so the caller's
            // migration step must run afterwards to restore JWT mode.
            savedTokens.isUsingJwt = false
        }

        (data?.get("account") as? Map<String, Any?>)?.let {
            (it["uuid"] as String?)?.let { accountId ->
                WebService.webServiceConfig.accountIdListener().onAccountIdReceived(accountId)
            }
        }
    }

    private fun fetchMessageByResult(refreshTokenResult: RefreshTokenResult): String {
        return when(refreshTokenResult) {
            RefreshTokenResult.SUCCESS -> "v3 success"
            RefreshTokenResult.TIMEOUT -> "v3 reauthentication timeout"
            RefreshTokenResult.DEAUTH -> "v3 deauthenticated"
            else -> "v3 server error"
        }
    }

    private interface Requests {
        @POST("customer/reauthenticate")
        @FormUrlEncoded
        fun reAuthenticate(@Field("externalToken") externalToken: String): Call<ResponseBody>
    }
}
