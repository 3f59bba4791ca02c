/*
 * Holds the values a chat evaluation screen shares with its view model. Plain fields carry the
 * chat identifiers, and LiveData carries the user's rating option, CSAT and NPS scores, the
 * comment, the loading flag, the title and the final result. commentLength follows comment, and
 * canSubmit is recomputed from ratingOption, csatScore and npsScore through CanSubmitFunction.
 */
package app.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.livedata.addSource2
import app.livedata.addSource3
import app.livedata.toSource
import app.res.ResourceIdsMain
import br.com.miretec.chat.domain.model.ChatType

class ChatEvaluationState {

    var chatId: String = ""
    var chatExternalId: String? = null
    var orderUuid: String? = null
    var chatType: ChatType? = null
    val ratingOption = MutableLiveData<Int>()
    val csatScore: MutableLiveData<Int> = MutableLiveData()
    val npsScore: MutableLiveData<Int> = MutableLiveData()
    val comment: MutableLiveData<String> = MutableLiveData()
    val commentLength: LiveData<String>
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val evaluationResult: MutableLiveData<EvaluationResult> = MutableLiveData()
    val titleRes: MutableLiveData<Int> = MutableLiveData()
    val canSubmit: MediatorLiveData<Boolean>

    init {
        ratingOption.value = 0
        csatScore.value = 0
        // -1 marks NPS as not chosen, because a valid NPS needs nps >= 0; csat starting at 0
        // likewise fails csat > 0.
        npsScore.value = -1
        comment.value = ""
        // A null comment maps to "0"; "hello" maps to "5".
        commentLength = Transformations.map(comment) { it?.length?.toString() ?: "0" }
        loading.value = false
        titleRes.value = ResourceIdsMain.defaultTitle
        // With the starting values (0, 0, -1), canSubmit begins false.
        canSubmit = ratingOption.toSource().addSource2(csatScore)
            .addSource3(npsScore).switchMap3(CanSubmitFunction)
    }

    /**
     * Returns a new LiveData fixed at true or false; the !! on nps and csat throws if either
     * source is null.
     */
    private object CanSubmitFunction : Function3<Int?, Int?, Int?, LiveData<Boolean>> {
        override fun invoke(rating: Int?, csat: Int?, nps: Int?): LiveData<Boolean> {

            val emitterLiveData = MutableLiveData<Boolean>()
            emitterLiveData.value = false

            // For example, nps 7 and csat 4 pass, while nps -1 or csat 0 fail.
            val isValidNps = nps!! >= 0 && csat!! > 0
            val isSelectedNpsSkip =
                rating == EvaluationRatings.defaultRating || rating == EvaluationRatings.unratedRating

            // Submitting needs one of the two rating options plus a valid NPS and CSAT score
            if (isSelectedNpsSkip && isValidNps) {
                emitterLiveData.value = true
            }
            return emitterLiveData
        }
    }

}
