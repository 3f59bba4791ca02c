package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.Observer

/**
 * An [Observer] that does nothing with the values it receives.
 */
internal object NoSchedulingRestaurantObserver : Observer<Unit>{

    /**
     * Takes no action; observing keeps the upstream source active.
     */
    override fun onChanged(t: Unit?) = Unit

}
