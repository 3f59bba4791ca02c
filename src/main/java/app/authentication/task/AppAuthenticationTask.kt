/*
 * Contract for an authentication step that yields its next ScreenState on each fetch.
 */
package app.authentication.task

import screenstate.Paginated
import screenstate.ScreenState

interface AppAuthenticationTask : Paginated<ScreenState>
