package br.com.miretec.core.base

import dependencies.Injectable

/**
 * Adds the Injectable marker to the fragment base so subclasses receive their injected fields.
 */
abstract class BaseFragment : CoreFragment(), Injectable {

    /** Whether the screen's back button is enabled; screens override it through their BackHandlers. */
    open fun isBackEnabled(): Boolean = true

    /** Whether the screen's close button is enabled; screens override it through their BackHandlers. */
    open fun isCloseEnabled(): Boolean = true
}
