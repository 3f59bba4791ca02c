/*
 * Holds the voucher migration screen's state: the available balance as a plain field, and the
 * amount, input text, button and warning flags as observable LiveData with starting defaults.
 */
package app.factory.menu

import androidx.lifecycle.MutableLiveData
import app.livedata.NonNullLiveData
import java.math.BigDecimal

class MigrateViewState {
    var balanceAvailable: BigDecimal = BigDecimal.ZERO
    val actions = MutableLiveData<ViewAction>()
    val balanceToMigrate = NonNullLiveData(BigDecimal.ZERO)
    val text = NonNullLiveData("")
    val migrateEnabled = NonNullLiveData(false)
    val insufficientFunds = MutableLiveData(false)
}
