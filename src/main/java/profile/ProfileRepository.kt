package profile

/**
 * The user's profile data that the payment list view model is given (ScreenStateFactory); none of
 * the built files reads it yet.
 */
interface ProfileRepository
