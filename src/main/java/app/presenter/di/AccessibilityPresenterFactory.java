package app.presenter.di;

import android.view.accessibility.AccessibilityManager;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() builds a new AccessibilityHandler from the session repository and the
 * AccessibilityManager, reading both providers at every call.
 */
public final class AccessibilityPresenterFactory implements e_2<AccessibilityHandler> {
    private final a_2<SessionRepository2> sessionProvider;

    private final a_2<AccessibilityManager> accessibilityManagerProvider;

    public AccessibilityPresenterFactory(a_2<SessionRepository2> session, a_2<AccessibilityManager> accessibilityManager) {
        this.sessionProvider = session;
        this.accessibilityManagerProvider = accessibilityManager;
    }

    public static AccessibilityPresenterFactory create(a_2<SessionRepository2> session, a_2<AccessibilityManager> accessibilityManager) {
        return new AccessibilityPresenterFactory(session, accessibilityManager);
    }

    /**
     * Session repository first, accessibility manager second, matching the handler constructor.
     */
    public static AccessibilityHandler newInstance(SessionRepository2 session, AccessibilityManager accessibilityManager) {
        return new AccessibilityHandler(session, accessibilityManager);
    }

    @Override
    public AccessibilityHandler get() {
        return newInstance(sessionProvider.get(), accessibilityManagerProvider.get());
    }
}
