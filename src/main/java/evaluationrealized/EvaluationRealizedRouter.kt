package evaluationrealized

import androidx.core.os.bundleOf
import br.com.miretec.review.evaluation.realized.presentation.fragment.EvaluationRealizedFragment
import evaluation.rating.EvaluationRealizedArgs
import navigation.Navigator2
import validation.ArgsProvider

/**
 * Pushes the evaluation realized screen with the given rating as its arguments, under the key its
 * args delegate reads.
 */
class EvaluationRealizedRouter(
    private val navigator: Navigator2
) : EvaluationRealizedNavigator {

    override fun open(rating: Int) {
        navigator.showFragmentOfType(
            clazz = EvaluationRealizedFragment::class.java,
            bundle = bundleOf(ArgsProvider.ARGS_KEY to EvaluationRealizedArgs(rating)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
