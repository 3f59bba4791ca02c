/*
 * Pairs a view to focus with the text explaining it.
 */
package br.com.miretec.discovery.view

import android.view.View

data class Step(val viewToFocus: View, val infoText: String)
