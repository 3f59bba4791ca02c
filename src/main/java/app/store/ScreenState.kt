/*
 * The four screen states a store screen can be in.
 */
package app.store

sealed class ScreenState{
    object Loading : ScreenState()
    object Empty : ScreenState()
    object Content : ScreenState()
    object Error : ScreenState()
}
