/*
 * Main-thread task that lets the order list's evaluation fetch run again after a failed request.
 */
package br.com.miretec.order.business

internal class AppOrderRepositoryGetEvaluatedOrders1Lambda2(private val outer: AppOrderRepositoryGetEvaluatedOrders1) : () -> Unit {
    override fun invoke() {
        outer.repository.sessionManager.allowOrderListEvaluationFetch()
    }

}
