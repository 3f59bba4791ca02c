/*
 * A generic handler that receives view actions of type A.
 */
package app.viewaction

interface ViewActionHandler<A> {
    fun dispatchViewAction(viewAction: A)
}
