/*
 * Defines two package-level integer constants, DOCUMENT as 0 and TODITO as 1.
 */
package br.com.miretec.checkout.view

const val DOCUMENT = 0
const val TODITO = 1
