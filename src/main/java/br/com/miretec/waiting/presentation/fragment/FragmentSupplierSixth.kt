/*
 * Hands back the fragment it was built with on every invocation.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentSupplierSixth(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
