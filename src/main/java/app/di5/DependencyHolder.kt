/*
 * Shares one holder with a default card listener, built by synchronized lazy on first read of
 * instance.
 */
package app.di5

import app.cards.listener.CardListener
import app.cards.listener.DefaultCardListener

internal open class DependencyHolder {

    internal val provider: CardListener = DefaultCardListener()

    companion object {
        private val lazyInstance = lazy { DependencyHolder() }

        @JvmStatic
        val instance: DependencyHolder
            get() = lazyInstance.value
    }
}
