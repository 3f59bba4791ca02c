/*
 * Generic handler to which views dispatch actions of type A.
 */
package campaign.view

interface ViewActionHandler<A> {
    fun dispatchViewAction(viewAction: A)
}
