package br.com.miretec.elementaryui.framework.element.models

/**
 * Sealed, so every implementation lives in this module and a when over it can be exhaustive.
 */
sealed interface ElementData
