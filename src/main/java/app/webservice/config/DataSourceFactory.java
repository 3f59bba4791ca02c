/*
 * Builds SessionLoggingGate for Dagger from three providers: session storage, an email domain
 * check and a ShouldLogFenmezaRequestsConfig. create only stores the providers. get resolves them
 * in that order and passes them to newInstance, so each call yields a new gate, while sharing of
 * its inputs depends on the providers.
 */
package app.webservice.config;

import app.session7.SessionDataStorage;

import email.domain2.EmailDomainCheck;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<SessionLoggingGate> {
    private final javax.inject.Provider<SessionDataStorage> firstProvider;
    private final javax.inject.Provider<EmailDomainCheck> secondProvider;
    private final javax.inject.Provider<ShouldLogFenmezaRequestsConfig> thirdProvider;

    public DataSourceFactory(javax.inject.Provider<SessionDataStorage> firstProvider, javax.inject.Provider<EmailDomainCheck> secondProvider, javax.inject.Provider<ShouldLogFenmezaRequestsConfig> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static DataSourceFactory create(javax.inject.Provider<SessionDataStorage> firstProvider, javax.inject.Provider<EmailDomainCheck> secondProvider, javax.inject.Provider<ShouldLogFenmezaRequestsConfig> thirdProvider) {
        return new DataSourceFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Parameter order matches the SessionLoggingGate constructor; all three types differ, so a
     * swap fails to compile rather than miswiring.
     */
    public static SessionLoggingGate newInstance(SessionDataStorage sessionDataStorage, EmailDomainCheck emailDomainCheck, ShouldLogFenmezaRequestsConfig shouldLogFenmezaRequestsConfig) {
        return new SessionLoggingGate(sessionDataStorage, emailDomainCheck, shouldLogFenmezaRequestsConfig);
    }

    @Override
    public SessionLoggingGate get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
