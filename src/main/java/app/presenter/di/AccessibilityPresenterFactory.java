/*
 * Dagger factory for AccessibilityHandler, which depends on a session repository and the platform
 * AccessibilityManager. The constructor only keeps the two providers; each get() resolves them in
 * that order and hands both to a new handler.
 */
package app.presenter.di;

import android.view.accessibility.AccessibilityManager;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccessibilityPresenterFactory implements Factory<AccessibilityHandler> {
    private final Provider<SessionRepository2> sessionProvider;

    private final Provider<AccessibilityManager> accessibilityManagerProvider;

    public AccessibilityPresenterFactory(Provider<SessionRepository2> session, Provider<AccessibilityManager> accessibilityManager) {
        this.sessionProvider = session;
        this.accessibilityManagerProvider = accessibilityManager;
    }

    public static AccessibilityPresenterFactory create(Provider<SessionRepository2> session, Provider<AccessibilityManager> accessibilityManager) {
        return new AccessibilityPresenterFactory(session, accessibilityManager);
    }

    /**
     * Direct construction path for callers that already hold both dependencies; get() routes
     * through it as well.
     */
    public static AccessibilityHandler newInstance(SessionRepository2 session, AccessibilityManager accessibilityManager) {
        return new AccessibilityHandler(session, accessibilityManager);
    }

    @Override
    public AccessibilityHandler get() {
        // Returns a fresh handler on every call.
        return newInstance(sessionProvider.get(), accessibilityManagerProvider.get());
    }
}
