/*
 * Runs EventStore operations off the caller's thread. Each public method builds a one-step
 * TaskRunner on ThreadPools.diskExecutor() and starts it at once, so the method returns before the
 * store is touched. Insert and the two loads report through a callback that may be null, and their
 * onError step turns any error into false or a null list. The two delete methods and clear have no
 * callback and no error step. Every method passes the builder's uncaught exception handler to
 * TaskRunner, and the builder rejects a null store or handler.
 */
package com.alvotia.core;

import java.util.List;

public class AsyncStorageRunner
{
	/**
	 * Public and not final, so it can be replaced. Each task reads the field when it runs, not
	 * when it is queued.
	 */
	public EventStore storage;

	private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

	public AsyncStorageRunner(AsyncStorageRunnerBuilder builder) {
		this.storage = builder.storage;
		this.uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
	}

	/**
	 * Only an insert count of exactly 1 counts as success. A store that returns 0, or an error
	 * caught by onError, gives onResult(false).
	 */
	public void insertRecord(final EventEntry entry, final BooleanCallback callback) {
		TaskRunner.builder()
				.executor(ThreadPools.diskExecutor())
				.step(new VoidTask() {
					@Override
					public void run() {
						int insertResult = storage.insert(entry);

						if (callback != null) {
							callback.onResult(insertResult == 1);
						}
					}
				})
				.onError(new ThrowableFunction() {
					@Override
					public void handleError(Throwable throwable)
					{
						if (callback != null) {
							callback.onResult(false);
						}
					}
				})
				.setUncaughtExceptionHandler(uncaughtExceptionHandler)
				.start();
	}

	/**
	 * Passes the keys to deleteEntries, whereas deleteRecords below passes them to deleteByKeys.
	 */
	public void deleteRecordsByKeys(final List<String> keysToDelete) {
		TaskRunner.builder()
				.executor(ThreadPools.diskExecutor())
				.step(new VoidTask() {
					@Override
					public void run() {
						storage.deleteEntries(keysToDelete);
					}
				})
				.setUncaughtExceptionHandler(uncaughtExceptionHandler)
				.start();
	}

	/**
	 * Reads only getEntrySizes and delivers the list through onItemsLoaded, never onRecordsLoaded;
	 * an error delivers null.
	 */
	public void loadAllRecords(final StorageResultCallback callback) {
		TaskRunner.builder()
				.executor(ThreadPools.diskExecutor())
				.step(new VoidTask() {
					@Override
					public void run() {
						List<SizeInfo> sizes = storage.getEntrySizes();

						if (callback != null) {
							callback.onItemsLoaded(sizes);
						}
					}
				})
				.onError(new ThrowableFunction() {
					@Override
					public void handleError(Throwable throwable) {
						if (callback != null) {
							callback.onItemsLoaded(null);
						}
					}
				})
				.setUncaughtExceptionHandler(uncaughtExceptionHandler)
				.start();
	}

	/**
	 * An error delivers null, so null is how callers tell a failure from an empty list.
	 */
	public void loadRecords(final List<String> keys, final StorageResultCallback callback) {
		TaskRunner.builder()
				.executor(ThreadPools.diskExecutor())
				.step(new VoidTask() {
					@Override
					public void run() {
						List<EventEntry> records = storage.loadEntries(keys);

						if (callback != null) {
							callback.onRecordsLoaded(records);
						}
					}
				})
				.onError(new ThrowableFunction() {
					@Override
					public void handleError(Throwable throwable) {
						if (callback != null) {
							callback.onRecordsLoaded(null);
						}
					}
				})
				.setUncaughtExceptionHandler(uncaughtExceptionHandler)
				.start();
	}

	/**
	 * The caller gets no signal when clearing finishes.
	 */
	public void clearRecords() {
		TaskRunner.builder()
				.executor(ThreadPools.diskExecutor())
				.step(new VoidTask()
				{
					@Override
					public void run()
					{
						storage.clear();
					}
				})
				.setUncaughtExceptionHandler(uncaughtExceptionHandler)
				.start();
	}

    public void deleteRecords(final List<String> keys) {
        TaskRunner.builder()
                .executor(ThreadPools.diskExecutor())
                .step(new VoidTask()
                {
                    @Override
                    public void run()
                    {
                        storage.deleteByKeys(keys);
                    }
                })
                .setUncaughtExceptionHandler(uncaughtExceptionHandler)
                .start();
    }

	public interface BooleanCallback {
		void onResult(boolean result);
	}

	/**
	 * Both loads share this interface, but each calls only its own method.
	 */
	public interface StorageResultCallback {
		void onRecordsLoaded(List<EventEntry> records);
		void onItemsLoaded(List<SizeInfo> sizes);
	}

	public static class AsyncStorageRunnerBuilder {
		private EventStore storage;
		private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

		public AsyncStorageRunnerBuilder setStorage(EventStore storage) {
			this.storage = storage;
			return this;
		}

		public AsyncStorageRunnerBuilder setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
			this.uncaughtExceptionHandler = uncaughtExceptionHandler;
			return this;
		}

		/**
		 * The checks run here rather than in the setters, so the setters can be called in any
		 * order.
		 */
		public AsyncStorageRunner build() {
			ArgumentChecks.checkNotNull(storage, "Storage");
			ArgumentChecks.checkNotNull(uncaughtExceptionHandler, "Uncaught Exception Handler");

			return new AsyncStorageRunner(this);
		}
	}
}
