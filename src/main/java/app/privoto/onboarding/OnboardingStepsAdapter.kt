/*
 * Gives a ViewPager2 one fragment per onboarding step, each built from its step wrapped in
 * OnboardingArgs.
 */
package app.privoto.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.wallet.presentation.MidaTiaOnboardingStepUiModel as OnboardingStepUiModel
import br.com.miretec.payment.midatia.presentation.view.onboarding.MidaTiaOnboardingStepFragment

class OnboardingStepsAdapter(
    fragment: Fragment,
    private val steps: List<OnboardingStepUiModel>
) : FragmentStateAdapter(fragment) {

    /**
     * Page count follows the list given at construction; an empty list shows no pages.
     */
    override fun getItemCount(): Int = steps.size

    /**
     * FragmentStateAdapter asks only for positions below getItemCount, so steps[position] stays in
     * range.
     */
    override fun createFragment(position: Int): MidaTiaOnboardingStepFragment = MidaTiaOnboardingStepFragment.newInstance(
        OnboardingArgs(
            step = steps[position]
        )
    )
}
