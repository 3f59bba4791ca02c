// Stand-in for Firebase App Indexing's com.google.firebase.appindexing.FirebaseUserActions (firebase-appindexing, not served).
// There is no indexing service to report to here, so an ended action goes nowhere.
package com.google.firebase.appindexing;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private FirebaseUserActions() {
    }

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    public void end(Action action) {
    }
}
