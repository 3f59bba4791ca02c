/*
 * Supplier that returns the same captured Fragment on every call and creates nothing new.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val `$this_logisticDetailsViewModel`: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return `$this_logisticDetailsViewModel`
    }
}
