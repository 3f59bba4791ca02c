/*
 * The HomeError case for a disabled home, carrying no data.
 */
package home2

object HomeDisabled : HomeError()
