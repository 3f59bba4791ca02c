/*
 * Opens the driver evaluation fragment through the navigator, passing order id, driver name and
 * rating as one args object with a slide transition.
 */
package app.chat.notes

import androidx.core.os.bundleOf
import br.com.miretec.evaluation.after.driver.presentation.fragment.EvaluationAfterDriverFragment
import evaluation2.EvaluationAfterDriverArgs
import navigation.Navigator2

class DriverEvaluationRouterImpl(
    private val navigator: Navigator2
) : DriverEvaluationRouter {
    override fun openDriverEvaluation(
        orderId: String,
        driverName: String,
        driverRating: DriverRating
    ) {
        val args = EvaluationAfterDriverArgs(
            orderId = orderId,
            driverName = driverName,
            driverRating = driverRating
        )
        // The args travel under one fixed string key, so the receiving fragment has to read that
        // same key.
        navigator.showFragmentOfType(
            clazz = EvaluationAfterDriverFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
