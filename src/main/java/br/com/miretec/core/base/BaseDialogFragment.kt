/*
 * Dialog base that only joins the core dialog behaviour with the Injectable marker.
 */
package br.com.miretec.core.base

import dependencies.Injectable

open class BaseDialogFragment : CoreDialogFragment(), Injectable
