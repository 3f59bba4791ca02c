/*
 * Contract for any object that has a readable and writable enabled flag.
 */
package app.ui.toggle

interface Toggleable {
    var isEnabled: Boolean
}
