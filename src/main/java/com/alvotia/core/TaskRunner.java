/*
 * Accepts runnables to execute, with an overload that also passes a TaskState.
 */
package com.alvotia.core;

public interface TaskRunner {
	void post(Runnable r);
	void post(Runnable r, TaskState state);
}
