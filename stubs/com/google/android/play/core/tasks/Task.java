// Stand-in for Play Core's com.google.android.play.core.tasks.Task (Play in-app update library, not served): a result that is already known.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    /** The result is already there, so the listener runs at once. */
    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
