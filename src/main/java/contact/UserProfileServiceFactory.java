/*
 * Assembles an AppUserProfileRemoteDataSource from seven dependencies: the profile API, mappers
 * for external identities and contact methods, an error logger, two typed error reporters and a
 * FlavorConfig. The constructor and create only store the providers. Nothing is resolved until
 * get(), which pulls one value from each provider and forwards them to newInstance in its declared
 * order. Code that already holds all seven values can call newInstance directly.
 */
package contact;

import br.com.miretec.userprofile.data.service.UserProfileApi;

import app.errorreporting.ErrorReporter;

import app.contact2.ContactError;

import app.contact2.ContactMethodsLoadKey;

import config.flavor.FlavorConfig;

import di.state.ContactMethodsMapper;

import di.state.ExternalIdentitiesMapper;

import error.logging.ErrorLogger;

import identity.load.error.ExternalIdentitiesError;

import identity.load.error.ExternalIdentitiesLoad;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link AppUserProfileRemoteDataSource}.
 */
public final class UserProfileServiceFactory implements Factory<AppUserProfileRemoteDataSource> {
    /**
     * Field names do not follow the types they hold: analyticsTracker supplies the FlavorConfig,
     * userProfileRepository the ExternalIdentitiesMapper and userProfileConfig the ErrorLogger.
     * Match fields to arguments by type, not by name.
     */
    private final Provider<FlavorConfig> analyticsTracker;
    private final Provider<ExternalIdentitiesMapper> userProfileRepository;
    private final Provider<ContactMethodsMapper> userProfileLocalSource;
    private final Provider<ErrorLogger> userProfileConfig;
    /**
     * The two ErrorReporter providers differ only in their type arguments. One pairs
     * ContactMethodsLoadKey with ContactError, the other pairs ExternalIdentitiesLoad with
     * ExternalIdentitiesError, so the compiler rejects assigning one to the other's field.
     */
    private final Provider<ErrorReporter<ContactMethodsLoadKey, ContactError>> userProfileRequestSource;
    private final Provider<ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>> userProfileUpdateSource;
    private final Provider<UserProfileApi> userProfileApi;

    /**
     * Parameter order differs from the field declaration order: the API provider comes first and
     * the FlavorConfig provider last, the same order that create and newInstance use.
     */
    public UserProfileServiceFactory(Provider<UserProfileApi> userProfileApi,
                                     Provider<ExternalIdentitiesMapper> userProfileRepository,
                                     Provider<ContactMethodsMapper> userProfileLocalSource,
                                     Provider<ErrorLogger> userProfileConfig,
                                     Provider<ErrorReporter<ContactMethodsLoadKey, ContactError>> userProfileRequestSource,
                                     Provider<ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>> userProfileUpdateSource,
                                     Provider<FlavorConfig> analyticsTracker) {
        this.userProfileApi = userProfileApi;
        this.userProfileRepository = userProfileRepository;
        this.userProfileLocalSource = userProfileLocalSource;
        this.userProfileConfig = userProfileConfig;
        this.userProfileRequestSource = userProfileRequestSource;
        this.userProfileUpdateSource = userProfileUpdateSource;
        this.analyticsTracker = analyticsTracker;
    }

    public static UserProfileServiceFactory create(Provider<UserProfileApi> userProfileApi,
                                                   Provider<ExternalIdentitiesMapper> userProfileRepository,
                                                   Provider<ContactMethodsMapper> userProfileLocalSource,
                                                   Provider<ErrorLogger> userProfileConfig,
                                                   Provider<ErrorReporter<ContactMethodsLoadKey, ContactError>> userProfileRequestSource,
                                                   Provider<ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>>
                                                       userProfileUpdateSource,
                                                   Provider<FlavorConfig> analyticsTracker) {
        return new UserProfileServiceFactory(userProfileApi,
            userProfileRepository, userProfileLocalSource, userProfileConfig,
            userProfileRequestSource, userProfileUpdateSource, analyticsTracker);
    }

    /**
     * Arguments pass straight to the AppUserProfileRemoteDataSource constructor in the order they
     * arrive.
     */
    public static AppUserProfileRemoteDataSource newInstance(UserProfileApi api,
                                                             ExternalIdentitiesMapper externalIdentityMapper,
                                                             ContactMethodsMapper contactMethodsMapper,
                                                             ErrorLogger errorLogger,
                                                             ErrorReporter<ContactMethodsLoadKey, ContactError> requestSource,
                                                             ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>
                                                                 updateSource, FlavorConfig flavorConfig) {
        return new AppUserProfileRemoteDataSource(api, externalIdentityMapper, contactMethodsMapper,
            errorLogger, requestSource, updateSource, flavorConfig);
    }

    @Override
    public AppUserProfileRemoteDataSource get() {
        // Resolves each provider once per call, left to right in argument order. Every get()
        // therefore builds a new data source from the values those providers return at that
        // moment.
        return newInstance(userProfileApi.get(), userProfileRepository.get(),
            userProfileLocalSource.get(), userProfileConfig.get(),
            userProfileRequestSource.get(), userProfileUpdateSource.get(),
                analyticsTracker.get());
    }
}
