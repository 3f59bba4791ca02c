package com.evvedex.movilepaysdk.toolkit.extensions

import app.ui.boldSubstring

// The wallet SDK's text helpers; the app's span helpers do the work.

/** Bolds the first [length] characters of [text] where they occur in this text. */
fun CharSequence.putBoldStyle(text: String, length: Int): CharSequence = boldSubstring(text.take(length))
