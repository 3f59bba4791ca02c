/*
 * Contract for an SDK login: start it, then forward activity results, reporting through a
 * listener.
 */
package br.com.miretec.login.business

import android.content.Intent

interface SdkLogin {

    fun start(listener: SdkLoginListener, userInfo: String? = null, origin: LoginOrigin)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: SdkLoginListener)
}
