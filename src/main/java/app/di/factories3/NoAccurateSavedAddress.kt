/*
 * Reports true when the session has no saved address or its address is not marked accurate.
 */
package app.di.factories3

import br.com.miretec.database.entity.address.AddressEntity
import address3.SessionRepository2

internal class NoAccurateSavedAddress(
  private val sessionRepository: SessionRepository2
) : AddressAccuracyCheck {

  override operator fun invoke(): Boolean {
    val address: AddressEntity? = sessionRepository.getAddress()
    // Because of the short-circuit, accurate is read only when an address exists.
    return address == null || !address.accurate
  }
}
