/*
 * Exposes one mutable variant name that implementations read and store.
 */
package app.ralremex

interface RalreMexStore {
    var variantName: String
}
