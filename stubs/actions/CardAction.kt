// Stand-in for the Braze (Appboy) SDK's content-card action type (com.appboy.ui.actions.IAction; the SDK is not served).
package actions

/** The action taken on a content card; the tree's card listeners only receive and pass it on. */
interface CardAction
