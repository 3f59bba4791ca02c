/*
 * Supplies the onboarding pager's pages, one per OnBoarding entry, each built from that entry's
 * title, description and image resources. When isUpdate is set, the first page uses an alternate
 * title, and that same choice drives both the visible text and the screen-reader label. Each
 * page's title view is kept by position until the pager destroys that page, so
 * sendAccessibilityFocusOnCurrentItem can move accessibility focus to the page now shown.
 */
package br.com.miretec.onboarding.adapter

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.databinding.WelcomeOnboardingPageBinding
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.receiveFocusAccessibility

class OnBoardingAdapter(private val isUpdate: Boolean) : PagerAdapter() {
    enum class OnBoarding(val title: Int, val description: Int, val image: Int) {
        FIRST(
                R.string.on_boarding_first_page_title,
                R.string.on_boarding_first_page_description,
                R.drawable.first_onboarding_image
        )
    }

    private val viewsToReceiveFocus = mutableMapOf<Int, View>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToParent true adds the page to the container before it is returned.
        // destroyItem undoes this by removing the same root view, which isViewFromObject matches
        // by equality.
        val binding = WelcomeOnboardingPageBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.title.setText(titleRes(position))
        binding.description.setText(OnBoarding.values()[position].description)
        binding.image.setImageResource(OnBoarding.values()[position].image)
        setContentDescriptionInViews(position, binding)
        viewsToReceiveFocus[position] = binding.title
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        viewsToReceiveFocus.remove(position)
    }

    override fun getCount(): Int {
        return OnBoarding.values().size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    private fun titleRes(position: Int) = if (position == 0 && isUpdate) R.string.on_boarding_first_page_title_when_update else OnBoarding.values()[position].title

    private fun setContentDescriptionInViews(position: Int, binding: WelcomeOnboardingPageBinding) {
        val title = binding.context.getString(titleRes(position))
        val description = binding.context.getString(OnBoarding.values()[position].description)
        // Newlines become spaces only in the spoken labels. A title "Hello\nthere" is read as
        // "Hello there", while the visible text keeps its line break.
        binding.title.contentDescription = title.replace("\n", " ")
        binding.description.contentDescription = description.replace("\n", " ")
    }

    fun sendAccessibilityFocusOnCurrentItem(currentItem: Int) {
        // Does nothing when the page at currentItem has not been created yet or has already been
        // destroyed.
        viewsToReceiveFocus[currentItem]?.receiveFocusAccessibility()
    }
}
