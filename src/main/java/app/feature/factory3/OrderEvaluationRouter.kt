/*
 * Opens order evaluation through one of two navigators, chosen on each call by the
 * isReviewNavigationEnabled flag. When it is on, it shows EvaluatingFragment with a slide
 * transition, with EvaluatingArgs of order id and access point bundled under a fixed key.
 * Otherwise it hands off to the legacy navigation, maps the access point through OrderStatusMapper
 * and always sets isComplaint to true.
 */
package app.feature.factory3

import androidx.core.os.bundleOf
import br.com.miretec.evaluating.presentation.fragment.EvaluatingFragment
import app.bag.AppDestination
import fields.EvaluatingArgs
import app.nx.di.ReviewFlags
import app.di.model.OrderEvaluateNavigation
import app.misc.di.OrderStatusMapper
import navigation.Navigator2

class OrderEvaluationRouter(
    private val evaluatingRemoteConfigService: ReviewFlags,
    private val navigator: Navigator2,
    private val evaluationNavigatorLegacy: OrderEvaluateNavigation,
    private val accessPointMapper: OrderStatusMapper
) : OrderEvaluationNavigator {

    override fun showOrderEvaluate(
        orderId: String,
        accessPoint: EvaluationAccessPoint,
        destination: AppDestination?
    ) {
        // The flag is read on every call, so a config change takes effect on the next navigation.
        if (evaluatingRemoteConfigService.isReviewNavigationEnabled()) {
            navigator.showFragmentOfType(
                destination,
                EvaluatingFragment::class.java,
                bundleOf("ifood:fragment:arg" to EvaluatingArgs(orderId, accessPoint)),
                transitionType = Navigator2.TransitionType.SLIDE
            )
        } else {
            evaluationNavigatorLegacy.openOrderEvaluate(
                orderUuid = orderId,
                isComplaint = true,
                accessPoint = accessPointMapper.mapFrom(accessPoint),
                destination = destination
            )
        }
    }
}
