/*
 * Models the home screen's actions as a sealed hierarchy, so handlers can match every case.
 */
package app.dralatec.home

sealed class DralaTecAction {
    object BackAction : DralaTecAction()
    object CloseAction : DralaTecAction()
    /**
     * The flow type may be null, like the flow on a choice item.
     */
    class DralaTecTypeAction(val dralaTecType: DralaTecFlow?) : DralaTecAction()
    class AccessPointAction(val accessPoint: String?) : DralaTecAction()
    object DismissAction : DralaTecAction()
}
