/*
 * Names the traceable operation for loading external identities, typed to report
 * ExternalIdentitiesError codes.
 */
package identity.load.error

import tracing.Traceable

object ExternalIdentitiesLoad : Traceable<ExternalIdentitiesError>("EXTERNAL-IDENTITIES-LOAD")
