/*
 * Holds nullable observable texts and an integer progress for a purchase screen, with no logic
 * linking them.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CardPurchaseLiveDataViewModel : ViewModel() {
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val buttonText = MutableLiveData<String?>()
    val footerText = MutableLiveData<String?>()
    val errorText = MutableLiveData<String?>()
    val progress = MutableLiveData<Int?>()
}
