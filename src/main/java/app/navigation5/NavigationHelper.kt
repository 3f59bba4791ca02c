/*
 * Declares an empty sealed class with no subclasses in this file.
 */
package app.navigation5

sealed class NavigationHelper{}
