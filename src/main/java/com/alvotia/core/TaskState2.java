/*
 * Four states a task can be in: inactive, running, finished or canceled.
 */
package com.alvotia.core;

public enum TaskState2
{
	INACTIVE, RUNNING, FINISHED, CANCELED
}
