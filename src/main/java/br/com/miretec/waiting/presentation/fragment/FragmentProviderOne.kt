/*
 * Wraps a fragment reference as a no-argument function that returns that same fragment on every
 * call.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderOne(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
