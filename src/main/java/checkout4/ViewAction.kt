/*
 * Closed set of view actions; only EmptyAction exists.
 */
package checkout4

sealed class ViewAction {

    object EmptyAction : ViewAction()

}
