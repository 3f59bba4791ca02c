/*
 * Supplies one onboarding page fragment per component to a view pager, with the list replaced
 * wholesale through setComponents.
 */
package app.evvedex.onboarding2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvedex.movilepaysdk.model.EvveDexComponents
import com.evvedex.movilepaysdk.ui.onboarding.EvveDexOnboardingPageFragment

class EvveDexOnboardingPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager) {

    private var components: List<EvveDexComponents> = emptyList()

    fun setComponents(components: List<EvveDexComponents>) {
        this.components = components
        // Without this call the pager keeps its old page count and shows stale pages.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = components.size

    /**
     * A new fragment is created per request; the position must be below the current component
     * count.
     */
    override fun getItem(position: Int): Fragment = EvveDexOnboardingPageFragment.newInstance(
        components[position]
    )
}
