/*
 * Reads an InputStreamReader to its end one char at a time into a String, closing it by default
 * even if a read throws.
 */
package br.com.miretec.logzio

import java.io.IOException
import java.io.InputStreamReader

@Throws(IOException::class)
fun InputStreamReader.readContent(closeSource: Boolean = true): String {
    val builder = StringBuilder()
    try {
        var c = read()
        while (c != -1) {
            builder.append(c.toChar())
            c = read()
        }
    } finally {
        if (closeSource) {
            close()
        }
    }

    return builder.toString()
}
