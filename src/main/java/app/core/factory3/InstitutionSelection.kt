/*
 * Outcome of an institution choice: Selected carries a nullable source and name, while Cancelled,
 * Idle and Dismissed carry no data.
 */
package app.core.factory3

import app.factory.wrapper2.DonationSource

sealed class InstitutionSelection {
     class Selected(val accessPoint: DonationSource?, val institutionName: String?) :
    InstitutionSelection()

     object Cancelled : InstitutionSelection()
     object Idle : InstitutionSelection()
     object Dismissed : InstitutionSelection()
}
