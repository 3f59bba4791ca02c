/*
 * Gives sign-up tasks the Paginated contract over ScreenState, adding no members.
 */
package account

import screenstate.Paginated
import screenstate.ScreenState

interface SignUpTask : Paginated<ScreenState>
