/*
 * Enumerates three button states, visible only within this module.
 */
package app.mellara.model

internal enum class ButtonState { DEFAULT, SELECTED, DISABLE }
