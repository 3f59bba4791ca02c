/*
 * Logging contract exposing an integer level; each logged message requires a non-null throwable.
 */
package app.image2

interface Logger {
    fun getLevel(): Int
    fun log(tag: String, level: Int, message: String, throwable: Throwable)
}
