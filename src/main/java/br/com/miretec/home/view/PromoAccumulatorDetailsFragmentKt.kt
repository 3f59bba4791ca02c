/*
 * Render types for newInstance, which picks the 5-slot or the 3-slot accumulator layout.
 */
package br.com.miretec.home.view

const val RENDER_WITH_5 = 0

const val RENDER_WITH_3 = 1
