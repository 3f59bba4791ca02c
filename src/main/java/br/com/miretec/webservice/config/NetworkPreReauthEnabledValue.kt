/*
 * Config value holding a single enabled flag that defaults to false.
 */
package br.com.miretec.webservice.config

import androidx.annotation.Keep

@Keep
internal class NetworkPreReauthEnabledValue(val enabled: Boolean = false)
