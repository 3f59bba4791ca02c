/*
 * Opens order evaluation by building the arguments, creating the fragment from them and handing it
 * to Navigator2 with a slide transition.
 */
package app.di.model

import app.bag.AppDestination
import app.injection.evaluate.OrderEvaluateArgs
import br.com.miretec.evaluating.legacy.view.OrderEvaluateFragment
import navigation.Navigator2

class OrderEvaluateNavigator(private val navigator: Navigator2) : OrderEvaluateNavigation {

    override fun openOrderEvaluate(orderUuid: String, isComplaint: Boolean, accessPoint: EvaluateEntryPoint, destination: AppDestination?) {
        // isComplaint is stored as the evaluating argument, so the two names refer to the same
        // flag.
        val fragmentArgs = OrderEvaluateArgs(
            orderUuid = orderUuid,
            evaluating = isComplaint,
            accessPoint = accessPoint
        )
        val fragment = OrderEvaluateFragment.newInstance(fragmentArgs)
        // destination is passed through as is, including null; how null is handled is left to
        // Navigator2.
        navigator.showFragment(
            destination,
            fragment,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
