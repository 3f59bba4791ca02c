/*
 * Common type for help actions, each exposing a string identifier.
 */
package app.order.help

interface HelpIdentifiable {
    val identifier: String
}
