/*
 * Lets a Card's child fragment claim Back; by default it declines.
 */
package br.com.miretec.deck

interface CardFragment {
    fun onBackPressed() = false
}
