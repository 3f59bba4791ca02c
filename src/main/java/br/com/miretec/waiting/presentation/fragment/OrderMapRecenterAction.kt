/*
 * Asks the fragment's order map to show its route again, reading the binding only when invoked.
 */
package br.com.miretec.waiting.presentation.fragment

import kotlin.jvm.internal.Lambda

internal class OrderMapRecenterAction(
    private val fragment: WaitingFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.orderMap.showRoute()
    }
}
