/*
 * Lets a type expose a read-only screen name string.
 */
package app.home2

interface ScreenNameProvider {
    val screenName: String
}
