/*
 * Declares an empty internal class with no members or behavior.
 */
package app.navigation5

internal class NavigationConstants
