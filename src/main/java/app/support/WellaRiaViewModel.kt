/*
 * Holds observable loading, empty, error, retry and offline flags plus the latest UI model. It has
 * no logic of its own, so callers set every value.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import app.voucher.wallet.WellaRiaUiModel
import validation.ViewModelBase

class WellaRiaViewModel : ViewModelBase() {
  val isEmpty = MutableLiveData<Boolean>()
  val isLoading = MutableLiveData<Boolean>()
  val isError = MutableLiveData<Boolean>()
  val isRetrying = MutableLiveData<Boolean>()
  val isOffline = MutableLiveData<Boolean>()
  val state = MutableLiveData<WellaRiaUiModel>()
}
