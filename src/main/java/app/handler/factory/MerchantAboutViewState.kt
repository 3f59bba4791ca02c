/*
 * Holds the about screen's current state and, separately, the navigation events sent to open the
 * legal information screen.
 */
package app.handler.factory

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class MerchantAboutViewState {

	val viewStateLiveData: MutableLiveData<MerchantAboutState> = MutableLiveData()

	val events = SingleLiveEvent2<MerchantAboutEvent>()

	sealed class MerchantAboutEvent {

		data class OpenLegalInformationScreen(
			val legalinformationUi: LegalInformationUI
		) : MerchantAboutEvent()

	}

}
