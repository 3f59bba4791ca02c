/*
 * Lists the two inputs the user data screen sends to its view model.
 */
package app.userprofile.di

sealed class UserDataViewAction {
    data class InitAction(val isRecreatingView: Boolean) : UserDataViewAction()
    object ValidatePhoneAction : UserDataViewAction()
}
