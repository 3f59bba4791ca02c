/*
 * Contract for turning a string into an Android Uri.
 */
package br.com.miretec.core.uri

import android.net.Uri

interface UriUseCases {

    fun decodeFromString(value: String): Uri
}
