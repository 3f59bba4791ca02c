// Stand-in for the outside push library's silent-action handler type (not served); the app's push handlers implement it.
package actions

/** A handler registered under an action name; the tree's handlers only carry their name. */
interface ActionHandler
