/*
 * Feeds a ViewPager2 one page fragment per onboarding step, in list order. The step list is fixed
 * when the adapter is built, and each page's fragment is created from args that wrap the step at
 * its position.
 */
package app.informative

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.payment.args.DralaTecOnboardingStepArgs as CardOnboardingStepArgs
import app.payment.card.DralaTecOnboardingStepUiModel
import br.com.miretec.payment.presentation.view.DralaTecOnboardingStepFragment

class OnboardingStepsAdapter(
    fragment: Fragment,
    private val steps: List<DralaTecOnboardingStepUiModel>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): DralaTecOnboardingStepFragment {
        val args = CardOnboardingStepArgs(steps[position])
        return DralaTecOnboardingStepFragment.newInstance(args)
    }

    override fun getItemCount(): Int = steps.size
}
