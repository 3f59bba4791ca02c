/*
 * Picks the new or the old variant of the authentication home binding. The new variant is used
 * when either A/B flag is true. The init block shows the chosen root and hides the other, and the
 * view properties are then looked up inside that root. Each member queries the flags again, so
 * they must give the same answer for the layout's lifetime to keep the root, container id and
 * carousel in agreement.
 */
package br.com.miretec.authentication.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.databinding.AuthenticationHomeCarouselBinding
import br.com.miretec.databinding.AuthenticationHomeFragmentBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

import comeya.android.R

class AuthenticationHomeLayout(
    private val abTestingService: ABTestingService,
    private val binding: AuthenticationHomeFragmentBinding
) {

    private fun getRoot() = if (abTestingService.showLoginOnBoarding() || abTestingService.showNewAuthLayout()) {
        binding.newLayout?.root
    } else {
        binding.oldLayout?.root
    }

    init {
        if (abTestingService.showLoginOnBoarding() || abTestingService.showNewAuthLayout()) {
            binding.newLayout?.root?.show()
            binding.oldLayout?.root?.hide()
        } else {
            binding.newLayout?.root?.hide()
            binding.oldLayout?.root?.show()
        }
    }

    /**
     * Property initializers run after init, in declaration order; each lookup yields null when the
     * variant root is missing or lacks the ID.
     */
    val toolbar = getRoot()?.findViewById<LinearLayout>(R.id.toolbar)

    val backButton = getRoot()?.findViewById<ImageView>(br.com.miretec.R.id.back_button)

    val skipButton = getRoot()?.findViewById<TextView>(R.id.skip_button)

    val lowEndImage = getRoot()?.findViewById<ImageView>(br.com.miretec.R.id.low_end_image)

    /**
     * The container must belong to the visible variant, or the child fragment would be placed
     * inside the hidden root.
     */
    fun getContainerId(): Int = if (abTestingService.showLoginOnBoarding() || abTestingService.showNewAuthLayout()) {
        br.com.miretec.R.id.authentication_options_container_new
    } else {
        br.com.miretec.R.id.authentication_options_container_old
    }

    /**
     * Only the new variant holds a carousel; the old one returns null so callers skip the
     * animation.
     */
    fun getCarouselBinding(): AuthenticationHomeCarouselBinding? = if (abTestingService.showLoginOnBoarding() || abTestingService.showNewAuthLayout()) {
        binding.newLayout?.carousel
    } else {
        null
    }
}
