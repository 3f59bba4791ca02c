// Stand-in for androidx.fragment.app.Fragment under the minified name Kotlin code imports.
package androidx.fragment.app

/** androidx.fragment.app.Fragment. */
typealias i_2 = Fragment
