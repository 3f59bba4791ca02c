/*
 * Holds a transactions screen's shared state: LiveData for load status, actions, balance and
 * items, plus mutable query, filter and paging position, starting at page 1 with 10 per page.
 */
package ifood.voucher.balance

import androidx.lifecycle.MutableLiveData
import app.res.ids5.VoucherType

class TransactionsViewState {
    val loadState: MutableLiveData<ListLoadState> = MutableLiveData()
    val actionResult: MutableLiveData<ActionResult> = MutableLiveData()
    var query: String = ""
    var selectedFilter: String = VoucherType.ALL.type
    val balance: MutableLiveData<Balance?> = MutableLiveData()
    var page = 1
    val pageSize = 10
    val items: MutableLiveData<List<TransactionsPageItem>> = MutableLiveData()
}
