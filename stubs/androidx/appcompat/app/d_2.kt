// Stand-in for androidx.appcompat.app.AlertDialog under the minified name Kotlin code imports.
package androidx.appcompat.app

/** androidx.appcompat.app.AlertDialog. */
typealias d_2 = AlertDialog
