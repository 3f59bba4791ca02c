/*
 * Function object that always returns the fragment it was built with.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.fragment.app.Fragment

class ThirdFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment by {
    fragment
}
