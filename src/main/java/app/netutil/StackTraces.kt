/*
 * Writes the exception's printed stack trace into a String and closes both writers.
 */
package app.netutil

import java.io.PrintWriter
import java.io.StringWriter

fun Exception.stackTraceToString(): String = StringWriter().use { sw ->
    PrintWriter(sw).use { pw ->
        printStackTrace(pw)
    }
    sw.toString()
}
