/*
 * Loads a restaurant's reviews page by page and exposes them as one growing card list through a
 * shared UI state, ending with a loader card while reviews remain. An Init action must come first:
 * it stores the restaurant context that every later fetch reads. LoadPage appends the next page,
 * and Reload clears the gathered cards and starts again from page one. Upvote card actions are
 * tracked, then saved or deleted in a coroutine.
 */
package app.service.factory

import androidx.lifecycle.viewModelScope
import app.action.CardAction
import app.api.AccessPoint
import app.card.core.Card
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.pageloader.NextPageLoaderCard
import remoteconfig.service.RemoteConfigService
import br.com.miretec.core.resource.Resource
import app.restaurant.model.Restaurant
import app.restaurantreviews.RestaurantReviewsMapper
import app.restaurantreviews.item.RestaurantHeaderItem
import app.result2.ifSuccess as doOnSuccess
import app.result2.whenFailure as doOnFailure
import app.restaurantreviews.toRestaurant
import app.restaurantreviews.presentation.RatingsViewModel
import app.restaurantreviews.presentation.RestaurantReviewViewAction
import app.restaurantreviews.presentation.IxriRelAction
import app.restaurantreviews.routing.RestaurantReviewEventsRouter
import app.ui.asExhaustive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reviewusecase.DeleteIxriRelUseCase
import reviewusecase.GetRestaurantReviewsUseCase
import reviewusecase.SaveIxriRelUseCase
import validation.BaseViewModel
import java.util.UUID

class RestaurantReviewViewModel(
    private val getRestaurantReviewUseCase: GetRestaurantReviewsUseCase,
    private val restaurantReviewCardMapper: RestaurantReviewsMapper,
    private val restaurantReviewEventsRouter: RestaurantReviewEventsRouter,
    private val saveIxriRelUseCase: SaveIxriRelUseCase,
    private val deleteIxriRelUseCase: DeleteIxriRelUseCase,
    private val remoteConfigService: RemoteConfigService
) : BaseViewModel<RatingsViewModel, RestaurantReviewViewAction>(), CardStackDelegate {

    val uiState = RatingsViewModel()
    override val viewState get() = uiState
    /**
     * Cards gathered from all pages merged so far, without any loader card; null means nothing has
     * been merged since start or the last reload.
     */
    private var reviews: List<Card>? = null
    private var totalReviews: Int = 0

    /**
     * Set only by Init; a LoadPage or Reload sent before Init reaches fetchReviews with this unset
     * and throws.
     */
    private lateinit var restaurantId: String
    private lateinit var accessPoint: AccessPoint
    private var source: String? = null

    /**
     * Lazy, so remote config is read at most once and the UI flag and every mapped page see the
     * same value for this view model's life.
     */
    private val upvoteEnabledFlag: Boolean by lazy {
        remoteConfigService.isRestaurantReviewUpvotingEnabled()
    }

    private fun initRestaurant(restaurantId: String, name: String?, source: String?, accessPoint: AccessPoint) {
        this.restaurantId = restaurantId
        this.source = source
        this.accessPoint = accessPoint
        uiState.restaurantName.value = name
        // This UI flag and the cards built in mergeReviewPage both use the remote-config flag.
        uiState.upvoteEnabled.value = isUpvoteEnabled
        fetchReviews(1)
    }

    /**
     * asExhaustive makes the compiler reject this when if a new action type is added without a
     * branch.
     */
    override fun dispatchViewAction(viewAction: RestaurantReviewViewAction) = when(viewAction) {
        is RestaurantReviewViewAction.Init -> initRestaurant(viewAction.restaurantId, viewAction.name, viewAction.source, viewAction.accessPoint)
        is RestaurantReviewViewAction.LoadPage -> loadPage(viewAction.page)
        is RestaurantReviewViewAction.Reload -> reload()
    }.asExhaustive

    /**
     * Only IxriRelAction is handled here; other card actions are ignored. Tracking runs before the
     * save or delete starts, whatever that call then returns.
     */
    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        if (action is IxriRelAction) {
            val restaurantId = action.restaurantId
            val source = action.comment
            trackUpvote(restaurantId, source, action.rating)
            viewModelScope.launch {
                if (action.upvoted.not()) {
                    deleteIxriRelUseCase(action.reviewId)
                } else {
                    saveIxriRelUseCase(restaurantId, action.reviewId)
                }
            }
        }
    }

    /**
     * Marks the page as loading at once; the success or failure result is posted after the
     * request. A failure leaves the gathered cards unchanged.
     */
    private fun fetchReviews(page: Int): Job =
        viewModelScope.launch {
            uiState.reviewsPage.value = Resource.loading<List<Card>>().toNextPage(page)
            getRestaurantReviewUseCase.getRestaurantReviews(restaurantId, page).mapSuccess {
                it.toRestaurant(uiState.restaurantName.value.orEmpty())
            }.doOnSuccess {
                routeToReviews(it, page)
                val cards = mergeReviewPage(it, page)
                uiState.reviewsPage.postValue(Resource.success(cards))
                totalReviews = it.totalReviews
            }.doOnFailure {
                uiState.reviewsPage.postValue(Resource.error())
            }
        }

    /**
     * Passing page == 1 to the mapper lets only the first page build the header item.
     */
    private fun mergeReviewPage(it: Restaurant, page: Int): List<Card> {
        val name = uiState.restaurantName.value
        val reviewList = restaurantReviewCardMapper.toItems(name, it, page == 1, isUpvoteEnabled)
        val cards = reviews?.let { item -> return@let item + reviewList } ?: reviewList
        // Stored before the loader is added, so a later page appends to real cards and the old
        // loader drops out.
        reviews = cards

        // Compares the accumulated review cards (the header is no review) with the server total,
        // so 20 loaded of 45 adds a loader for page + 1.
        val hasMore: Boolean = hasMorePages(cards.count { card -> card !is RestaurantHeaderItem }, it.totalReviews)

        // Append a loader card for the next page while reviews remain
        val result = if (hasMore) {
            // A fresh random id gives each loader card a distinct identity.
            cards + listOf(NextPageLoaderCard(UUID.randomUUID().toString(), page + 1))
        } else {
            cards
        }
        return result
    }

    /**
     * Strict comparison: 45 loaded of 45 gives false, so no loader is shown.
     */
    private fun hasMorePages(currentSize: Int, availableSize: Int): Boolean {
        val currentLoadedSize = currentSize
        val reviewTotalSize: Int = availableSize
        return currentLoadedSize < reviewTotalSize
    }

    private val isUpvoteEnabled: Boolean
        get() = this.upvoteEnabledFlag

    private fun loadPage(page: Int) {
        fetchReviews(page)
    }

    private fun trackUpvote(restaurantId: String, source: String?, position: Int) {
        restaurantReviewEventsRouter.trackUpvote(restaurantId, source, position)
    }

    /**
     * Runs only for page one, so it fires once per Init or Reload. It passes the size of this
     * page's review list, not the server total.
     */
    private fun routeToReviews(it: Restaurant, page: Int) {
        if (page == 1) {
            restaurantReviewEventsRouter.routeToReviews(restaurantId, uiState.restaurantName.value.orEmpty(), it.reviews.size.toLong(), it.rating, source, accessPoint)
        }
    }

    private fun reload() {
        // Clearing first makes page one replace the list instead of being appended to it.
        reviews = null
        fetchReviews(1)
    }
}
