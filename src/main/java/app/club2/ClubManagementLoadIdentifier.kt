/*
 * Binds trace code CLUB-MANAGEMENT-LOAD to the ClubManagementFailure error type.
 */
package app.club2

import tracing.Traceable

internal object ClubManagementLoadIdentifier : Traceable<ClubManagementFailure>(code = "CLUB-MANAGEMENT-LOAD")
