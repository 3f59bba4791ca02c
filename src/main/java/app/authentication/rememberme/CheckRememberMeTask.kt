/*
 * Marks the remember-me check as a Paginated producer of screen states.
 */
package app.authentication.rememberme

import screenstate.Paginated
import screenstate.ScreenState

interface CheckRememberMeTask : Paginated<ScreenState>
