package app.webservice.config;

import app.session7.SessionDataStorage;

import email.domain2.EmailDomainCheck;

import z53.e_2;

/**
 * Builds a SessionLoggingGate from session storage, the email domain check and the request logging
 * config.
 */
public final class DataSourceFactory implements e_2<SessionLoggingGate> {
    private final y63.a_2<SessionDataStorage> firstProvider;
    private final y63.a_2<EmailDomainCheck> secondProvider;
    private final y63.a_2<ShouldLogFenmezaRequestsConfig> thirdProvider;

    public DataSourceFactory(y63.a_2<SessionDataStorage> firstProvider, y63.a_2<EmailDomainCheck> secondProvider, y63.a_2<ShouldLogFenmezaRequestsConfig> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static DataSourceFactory create(y63.a_2<SessionDataStorage> firstProvider, y63.a_2<EmailDomainCheck> secondProvider, y63.a_2<ShouldLogFenmezaRequestsConfig> thirdProvider) {
        return new DataSourceFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * The constructor arguments keep the order storage, domain check, config; each has its own
     * type, so a mismatch will not compile.
     */
    public static SessionLoggingGate newInstance(SessionDataStorage sessionDataStorage, EmailDomainCheck emailDomainCheck, ShouldLogFenmezaRequestsConfig shouldLogFenmezaRequestsConfig) {
        return new SessionLoggingGate(sessionDataStorage, emailDomainCheck, shouldLogFenmezaRequestsConfig);
    }

    @Override
    public SessionLoggingGate get() {
        // The three providers are queried in field order and a new gate is made per call; any
        // sharing has to come from the providers.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
