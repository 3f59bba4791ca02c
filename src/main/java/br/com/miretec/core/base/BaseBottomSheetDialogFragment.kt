package br.com.miretec.core.base

import dependencies.Injectable

/**
 * Adds the Injectable marker to the bottom sheet base so subclasses receive their injected fields.
 */
open class BaseBottomSheetDialogFragment : CoreBottomSheetDialogFragment(), Injectable
