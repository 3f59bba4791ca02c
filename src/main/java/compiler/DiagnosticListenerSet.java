/*
 * Forwards task start and finish events to each TaskListener in an array, with one set kept per
 * Container under contextKey. getInstance returns the stored set or builds a new one. The
 * constructor registers the new set before it looks up the FeatureRegistry.
 */
package compiler;

import java.util.Arrays;

import bits.Container;

import taskapi.TaskEvent;
import taskapi.TaskListener;

public class DiagnosticListenerSet implements TaskListener {
	public static final Container.Key<DiagnosticListenerSet> contextKey = new Container.Key<>();
	private static final TaskListener[] NO_LISTENERS = new TaskListener[0];
	TaskListener[] listeners;
	FeatureRegistry features;

	protected DiagnosticListenerSet(Container ctx) {
		this.listeners = NO_LISTENERS;
		// Storing under contextKey first means a later getInstance on the same container finds
		// this set instead of building another.
		ctx.putByKey(contextKey, this);
		this.features = FeatureRegistry.getInstance(ctx);
	}

	public static DiagnosticListenerSet getInstance(Container ctx) {
		DiagnosticListenerSet instance = (DiagnosticListenerSet) ctx.getByKey(contextKey);
		if (instance == null)
			instance = new DiagnosticListenerSet(ctx);
		return instance;
	}

	@Override
	public void onStart(TaskEvent value) {
		// Copying the field into a local keeps the loop on one array even if the field is
		// reassigned while listeners run.
		TaskListener[] current = this.listeners;
		for (TaskListener listener : current) {
			listener.onStart(value);
		}
	}

	@Override
	public void onFinish(TaskEvent event) {
		TaskListener[] current = this.listeners;
		for (TaskListener listener : current) {
			listener.onFinish(event);
		}
	}

	/**
	 * This is an identity test against the shared empty array, so an array replaced by any other,
	 * even one of length zero, reports false.
	 */
	public boolean isEmpty() {
		return this.listeners == NO_LISTENERS;
	}

	@Override
	public String toString() {
		return Arrays.toString(this.listeners);
	}
}
