package br.com.miretec.waiting.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the same fragment instance it was built with.
     */
    override fun invoke() = fragment
}
