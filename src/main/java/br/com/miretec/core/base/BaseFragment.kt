package br.com.miretec.core.base

import dependencies.Injectable

/**
 * Adds the Injectable marker to the fragment base so subclasses receive their injected fields.
 */
abstract class BaseFragment : CoreFragment(), Injectable
