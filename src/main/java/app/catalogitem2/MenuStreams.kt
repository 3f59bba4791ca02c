/*
 * Bundles four observable holders in one object, so a screen can share edit actions, an image URL,
 * a loading flag and content models.
 */
package app.catalogitem2

import androidx.lifecycle.MutableLiveData
import app.campaign3.ValreDexContentModel
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.payment2.ImageUrl

class MenuStreams {
    val actions = SingleLiveEvent2<EditItemAction>()
    val state = MutableLiveData<ImageUrl>()
    val loading = MutableLiveData<Boolean>()
    val events = DistinctLiveData<ValreDexContentModel>()
}
