/*
 * Actions for the MellaRa screen, whose only kind is dismissal.
 */
package app.order.action

sealed class MellaRaAction {
    object DismissMellaRa : MellaRaAction()
}
