package br.com.miretec.elementaryui.framework.element.models

/**
 * Implemented by the element models of several packages (Kotlin seals an interface to one
 * package), so it is open.
 */
interface ElementData
