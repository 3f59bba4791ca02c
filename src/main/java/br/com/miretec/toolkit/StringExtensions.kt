package br.com.miretec.toolkit

import java.net.URLDecoder

/**
 * Keeps only the printable ASCII characters of text (space to '~'), so it can go in an HTTP
 * header value.
 */
fun stripInvalidCharacters(text: String): String = text.filter { it in ' '..'~' }

/**
 * Decodes a URL-encoded string as UTF-8 ("caf%C3%A9+bar" gives "café bar").
 */
fun String.utf8Decode(): String = URLDecoder.decode(this, "UTF-8")
