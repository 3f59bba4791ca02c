/*
 * Outcome states an operation can report: success, progress or failure.
 */
package app.order.action

sealed class ResultAction {

    object ShowSuccess : ResultAction()

    object ShowProgress : ResultAction()

    object ShowFailure : ResultAction()
}
