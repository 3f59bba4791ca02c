package favorites2

import chat.favorite.ButtonState

/**
 * A partner's content shown on a favorite card. favoriteData supplies the packet fields, and
 * withFavoriteButtonState yields an instance carrying the given button state.
 */
interface FavoriteContent {
    /**
     * Current state of the favorite button of the content UI
     */
    var favoriteButtonState: ButtonState

    /**
     * Functionality for partners to get content data into the favorite packet
     * @return FavoriteData - A data class for partners to return their content's information
     */
    val favoriteData: FavoriteData

    /**
     * Functionality for partners to attach a new button state to their content UI.
     * The return value is an instance of the component with the new button state attached.
     * @param favoriteButtonState the state to attach to the new instance
     * @return FavoriteContent An instance of the FavoriteContent based on the desired button state
     */
    fun withFavoriteButtonState(favoriteButtonState: ButtonState): FavoriteContent
}
