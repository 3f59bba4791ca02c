/*
 * Holds a screen width and height together with an application context.
 */
package app.display

import android.content.Context

class ScreenMetrics(
    val width : Int,
    val height : Int,
    val applicationContext: Context
){


}
