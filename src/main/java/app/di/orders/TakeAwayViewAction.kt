/*
 * Actions the view model handles: a loaded method list, a tapped method, and confirmation.
 */
package app.di.orders

sealed class TakeAwayViewAction {

    class MethodsLoaded(val methods: TakeAwayMethodsModel) : TakeAwayViewAction()
    class MethodSelected(val item: TakeAwayMethod) : TakeAwayViewAction()
    object ConfirmSelection : TakeAwayViewAction()
}
