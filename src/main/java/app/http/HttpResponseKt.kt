/*
 * Treats any status code from 200 to 299 inclusive as success.
 */
package app.http

fun HttpResponse.isSuccessful(): Boolean {
    return code in 200..299
}
