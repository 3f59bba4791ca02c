/*
 * Serves as the cache card host by navigating to the home fragment with a slide transition. It
 * passes title, type and access point as one parcelable under a fixed bundle key.
 */
package app.home4

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.miretec.home.presentation.view.HomeFragment
import javax.inject.Provider
import app.cache.multicategory.CacheCardHost
import navigation.Navigator

class HomeNavigatorImpl(
	private val navigator: Navigator,
	private val fragmentProvider: Provider<HomeFragment>
) : CacheCardHost {

	override fun track(
		title: String,
		type: String,
		accessPoint: String
	) {
		this.navigator.showFragmentOfType(
			clazz = HomeFragment::class.java,
			bundle = createArguments(title, type, accessPoint),
			transitionType = Navigator.TransitionType.SLIDE
		)
	}

	/**
	 * Each read asks the provider again, so whether a new fragment comes back depends on the
	 * provider's scope.
	 */
	override val fragment: Fragment get() = this.fragmentProvider.get()

	private fun createArguments(
		title: String,
		type: String,
		accessPoint: String
	): Bundle = Bundle().apply {
		putParcelable(
			"ifood:fragment:arg", HomeFragmentArgs(
				title = title,
				type = type,
				accessPoint = accessPoint
			)
		)
	}

}
