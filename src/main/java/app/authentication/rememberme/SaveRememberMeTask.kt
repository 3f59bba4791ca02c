/*
 * Marks the remember-me save as a Paginated producer of screen states.
 */
package app.authentication.rememberme

import screenstate.Paginated
import screenstate.ScreenState

interface SaveRememberMeTask : Paginated<ScreenState>
