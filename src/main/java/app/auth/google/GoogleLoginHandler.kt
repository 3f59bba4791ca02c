/*
 * Contract for launching Google sign-in and turning its result into GoogleLoginResult.
 */
package app.auth.google

import android.app.Activity
import android.content.Intent

interface GoogleLoginHandler {

    fun setActivity(activity: Activity)

    fun signOut()

    suspend fun handleSignInResult(data: Intent?): GoogleLoginResult
}
