/*
 * Declares one suspending call that yields an AuthOrigin.
 */
package data.loader

import app.auth.args.AuthOrigin

interface SingleResultLoader {
  suspend fun invoke(): AuthOrigin
}
