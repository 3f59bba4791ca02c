/*
 * Supplier that returns the Fragment it captured at construction, the same instance on every
 * invoke.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderCopy(private val `$this_logisticDetailsViewModel`: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return `$this_logisticDetailsViewModel`
    }
}
