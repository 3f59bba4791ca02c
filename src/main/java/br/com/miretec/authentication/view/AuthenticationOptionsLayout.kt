/*
 * Applies the same flag-based choice of new or old variant to the authentication options binding.
 * It shows the chosen root, hides the other, and exposes the Facebook, phone and email
 * LoadingButtons found in the visible root. The flags must stay constant so the lookups agree with
 * what is shown.
 */
package br.com.miretec.authentication.view

import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.databinding.AuthenticationOptionsFragmentBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.LoadingButton

class AuthenticationOptionsLayout(
    private val abTestingService: ABTestingService,
    private val binding: AuthenticationOptionsFragmentBinding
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
     * Each button is null when the root is missing or the ID is absent from that variant, so
     * callers need safe calls.
     */
    val facebookButton = getRoot()?.findViewById<LoadingButton>(R.id.facebook_button)

    val phoneButton = getRoot()?.findViewById<LoadingButton>(R.id.phone_button)

    val emailButton = getRoot()?.findViewById<LoadingButton>(R.id.email_button)
}
