// Stand-in for Firebase App Indexing's com.google.firebase.appindexing.Action (firebase-appindexing, not served): a user action with its token and status.
package com.google.firebase.appindexing;

public final class Action {
    private final String actionToken;
    private final String actionStatus;

    public Action(String actionToken, String actionStatus) {
        this.actionToken = actionToken;
        this.actionStatus = actionStatus;
    }

    public String getActionToken() {
        return actionToken;
    }

    public String getActionStatus() {
        return actionStatus;
    }
}
