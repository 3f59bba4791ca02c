/*
 * Builds a ContactInfoViewModel from six collaborators: a ContactInfoViewState, a
 * ScreenConfigurer, a GetContactInfoUseCase, a ConsumeTokenUseCase, an AnalyticsSender and an
 * OtpEventListener. Each is held behind a Provider and resolved only when get() is called.
 * provideInstance then passes them to the ContactInfoViewModel constructor in the same order.
 * Every get() returns a new view model.
 */
package contact.list;

import userprofile.usecase.ConsumeTokenUseCase;
import userprofile.usecase.GetContactInfoUseCase;

import navigation3.ScreenConfigurer;

import app.analytics5.AnalyticsSender;

import auth.otp.OtpEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileFactory implements Factory<ContactInfoViewModel> {
    /**
     * Source of the ContactInfoViewState, the first constructor argument.
     */
    private final Provider<ContactInfoViewState> profileProvider;
    /**
     * Source of the ScreenConfigurer, the second argument.
     */
    private final Provider<ScreenConfigurer> contactProvider;
    /**
     * Source of the GetContactInfoUseCase, the third argument.
     */
    private final Provider<GetContactInfoUseCase> repositoryProvider;
    /**
     * Source of the ConsumeTokenUseCase, the fourth argument.
     */
    private final Provider<ConsumeTokenUseCase> useCaseProvider;
    /**
     * Source of the AnalyticsSender, the fifth argument.
     */
    private final Provider<AnalyticsSender> analyticsProvider;
    /**
     * Source of the OtpEventListener, the sixth and last argument.
     */
    private final Provider<OtpEventListener> resourcesProvider;

    public UserProfileFactory(
            Provider<ContactInfoViewState> profileProvider,
            Provider<ScreenConfigurer> screenConfigurerProvider,
            Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
            Provider<ConsumeTokenUseCase> consumeTokenUseCaseProvider,
            Provider<AnalyticsSender> analyticsHelperProvider,
            Provider<OtpEventListener> resourcesProvider) {
        // All six Provider types differ, so a swapped assignment here fails to compile instead of
        // sending a dependency to the wrong field.
        this.profileProvider = profileProvider;
        this.contactProvider = screenConfigurerProvider;
        this.repositoryProvider = getContactInfoUseCaseProvider;
        this.useCaseProvider = consumeTokenUseCaseProvider;
        this.analyticsProvider = analyticsHelperProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static UserProfileFactory create(
            Provider<ContactInfoViewState> profileProvider,
            Provider<ScreenConfigurer> screenConfigurerProvider,
            Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
            Provider<ConsumeTokenUseCase> consumeTokenUseCaseProvider,
            Provider<AnalyticsSender> analyticsHelperProvider,
            Provider<OtpEventListener> resourcesProvider) {
        return new UserProfileFactory(profileProvider, screenConfigurerProvider, getContactInfoUseCaseProvider, consumeTokenUseCaseProvider, analyticsHelperProvider, resourcesProvider);
    }

    public static ContactInfoViewModel provideInstance(
            ContactInfoViewState contactInfoViewState,
            ScreenConfigurer screenConfigurer,
            GetContactInfoUseCase getContactInfoUseCase,
            ConsumeTokenUseCase consumeTokenUseCase,
            AnalyticsSender analyticsSender,
            OtpEventListener otpEventListener) {
        return new ContactInfoViewModel(contactInfoViewState, screenConfigurer, getContactInfoUseCase, consumeTokenUseCase, analyticsSender, otpEventListener);
    }

    @Override // javax.inject.Provider
    public ContactInfoViewModel get() {
        // Providers are called in argument order, left to right. An exception from one skips the
        // rest, and no view model is created.
        return provideInstance(
                this.profileProvider.get(),
                this.contactProvider.get(),
                this.repositoryProvider.get(),
                this.useCaseProvider.get(),
                this.analyticsProvider.get(),
                this.resourcesProvider.get());
    }
}
