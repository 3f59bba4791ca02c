// Stand-in for Firebase App Indexing's com.google.firebase.appindexing.builders.AssistActionBuilder (firebase-appindexing, not served).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class AssistActionBuilder {
    private String actionToken;
    private String actionStatus;

    public AssistActionBuilder setActionToken(String actionToken) {
        this.actionToken = actionToken;
        return this;
    }

    public AssistActionBuilder setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
        return this;
    }

    public Action build() {
        return new Action(actionToken, actionStatus);
    }
}
