// Stands in for the minified name of androidx AccessibilityNodeInfoCompat's text setter that the card screens call.
package br.com.miretec.payment.presentation.view

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun AccessibilityNodeInfoCompat.G0(text: CharSequence?) = setText(text)
