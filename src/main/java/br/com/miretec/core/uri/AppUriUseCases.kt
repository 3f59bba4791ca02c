/*
 * Turns strings into Android Uri objects by delegating to Uri.parse.
 */
package br.com.miretec.core.uri

import android.net.Uri
import javax.inject.Inject

class AppUriUseCases @Inject constructor() : UriUseCases {

    override fun decodeFromString(value: String): Uri {
        return Uri.parse(value)
    }
}
