package br.com.miretec

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import br.com.miretec.webservice.authentication.ExternalTokenMigrationProvider
import com.facebook.AccessToken
import com.facebook.accountkit.AccountKit

/**
 * Each method returns null when its source has no value, for example when there is no current
 * Facebook or Account Kit token.
 */
class OldExternalTokenProvider(private val context: Context) : ExternalTokenMigrationProvider {
    @SuppressLint("HardwareIds")
    override fun defaultToken(): String? = Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    override fun facebookToken(): String? = AccessToken.getCurrentAccessToken()?.token
    override fun accountKitToken(): String? = AccountKit.getCurrentAccessToken()?.token
}
