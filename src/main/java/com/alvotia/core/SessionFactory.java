/*
 * Static entry point whose create call goes to a swappable factory instance. The default factory
 * builds an HttpRequestTask. setFactory installs a substitute, such as a subclass that overrides
 * createSession, and resetFactory restores the default.
 */
package com.alvotia.core;

public class SessionFactory
{
    private static SessionFactory factory = new SessionFactory();

    public static void setFactory(SessionFactory sessionFactory)
    {
        factory = sessionFactory;
    }

    public static void resetFactory()
    {
        factory = new SessionFactory();
    }

    public static ApiRequest create(ApiRequest2 builder, ErrorParser parser, ThrowingAction connectivityCheck)
    {
        return factory.createSession(builder, parser, connectivityCheck);
    }

    public ApiRequest createSession(ApiRequest2 builder, ErrorParser parser, ThrowingAction connectivityCheck)
    {
        return new HttpRequestTask(builder, parser, connectivityCheck);
    }
}
