/*
 * Delivers event entries by two routes: track stores them through AsyncStorageRunner for a later
 * bulk flush, and enqueue sends a single entry at once through EventsApiClient. Follow-up work
 * after a storage or network callback is posted to the JobScheduler2 under the EVENTS key. A flush
 * loads size info for the stored rows, splits their ids into byte-limited batches and sends the
 * batches one after another, deleting each batch's rows once it completes. The sending and
 * retryRequested flags keep flushes from overlapping, and startScheduler hooks flushTask into the
 * RequestManager for periodic flushes.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EventManager {
	private static final String TAG = AlvotiaLogger.tagFor(EventManager.class);
	private static final String SIMPLE_NAME = EventManager.class.getSimpleName();

	private final EventsConfig config;
	private final EventsApiClient apiClient;
	private final RequestManager scheduler;
	private final AsyncStorageRunner eventStorage;
	private final JobScheduler2 stream;
	/**
	 * Set while a flush runs so acquireSend refuses a second one; clearFlags resets it when the
	 * batch chain ends or fails.
	 */
	public boolean sending;
	/**
	 * Records that a priority flush was asked for during the current run; reportError reads it.
	 */
	public boolean retryRequested;
	/**
	 * Registered with the scheduler by startScheduler; each tick posts a non-priority flush to the
	 * stream.
	 */
	public Callback2 flushTask;

	/**
	 * Detaches flushTask from the scheduler, reversing what startScheduler sets up.
	 */
	public void reschedule() {
		scheduler.clearListener();
		scheduler.unregisterListener();
	}

	/**
	 * Only reachable through Builder.build, which has already rejected any null dependency; the
	 * application context is published to AppContextHolder before the other fields are set.
	 */
	private EventManager(Builder builder) {
		AppContextHolder.init(Builder.getContext(builder));
		apiClient = Builder.getApiClient(builder);
		eventStorage = Builder.getEventStorage(builder);
		scheduler = Builder.getScheduler(builder);
		config = Builder.getConfig(builder);
		stream = Builder.getStream(builder);
		sending = false;
		retryRequested = false;
		flushTask = new Callback2() {
			@Override
			public void run() {
				stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
					new Runnable() {
						@Override
						public void run() {
							sendEvents(false);
						}
					}
				);
			}
		};
	}

	private void clearFlags() {
		sending = false;
		retryRequested = false;
	}

	/**
	 * Byte limit for one batch; falls back to 307200 when config is null.
	 */
	private long getMaxBatchBytes() {
		return config != null ? config.getMaxRequestSize() : 307200L;
	}

	/**
	 * When this is false, track stores nothing unless the options force it.
	 */
	private boolean shouldBatch() {
		return config != null ? config.isEnabled() : true;
	}

	private boolean canSplitBatches() {
		return config != null ? config.isV2Enabled() : true;
	}

	public static String getSimpleName() {
		return SIMPLE_NAME;
	}

	public void pauseScheduler() {
		scheduler.sync(false);
	}

	/**
	 * Same non-priority flush that flushTask posts, but started at once instead of on a scheduler
	 * tick.
	 */
	public void scheduleFlush() {
		stream.scheduleTask(SIMPLE_NAME, SetLanleLioTipsAvailableUseCase.EVENTS, new Runnable(){
			@Override
			public void run(){
				sendEvents(false);
			}
		});
	}

	public void startScheduler() {
		scheduler.setListener(flushTask);
		scheduler.registerListener();
	}

	/**
	 * Stores the entry only when batching is on or the options force it; in any other case the
	 * entry is dropped.
	 */
	public void track(EventEntry entry, EventManagementOptions options) {
		if (shouldBatch() || options.isForce()) {
			eventStorage.insertRecord(entry, new AsyncStorageRunner.BooleanCallback() {
				@Override
				public void onResult(boolean finished) {
					// A false result posts a priority flush right away; true leaves the entry for
					// the next scheduled flush.
					if (!finished) {
						stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
							new Runnable(){
								@Override
								public void run(){
									sendEvents(true);
								}
							}
						);
					}
				}
			});
		}
	}

	/**
	 * Sends one entry without storing it first; the force flag goes to the API client, and each
	 * outcome is both added to a one-entry summary through the stream and passed to the caller's
	 * listener, which may be null.
	 */
	public void enqueue(final EventEntry entry, final EventManagementOptions options) {
		final EventsSentSummary.EventsSentSummaryBuilder builder = new EventsSentSummary.EventsSentSummaryBuilder();
		final ResultCallback listener = options.getListener();

		TaskCallback callback = new TaskCallback() {
			@Override
			public void onComplete() {
				stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
					new Runnable(){
						@Override
						public void run(){
							builder.recordFailed(entry);
							notifyComplete(builder);
						}
					}
				);

				// The listener is called directly on the callback's thread, not through the
				// stream, so it can run before the summary is built.
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onResult(final AlvotiaException exception) {
				stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
					new Runnable(){
						@Override
						public void run(){
							// On error the entry can fall back to track, which still stores it
							// only when batching is on or forced.
							if (options.isStoreOnError()) {
								track(entry, options);
							}
							
							builder.recordSent(entry);
							builder.setException(exception);
							notifyComplete(builder);
						}
					}
				);

				if (listener != null) {
					listener.onError(exception);
				}
			}
		};
		SingleEventRequest request = new SingleEventRequest(entry, callback);
		apiClient.enqueueRealtime(request, options.isForce());
	}

	public void deleteEvents(List<String> rowIds) {
		eventStorage.deleteRecordsByKeys(rowIds);
	}

	/**
	 * retryRequested is OR-ed in before the check, so a priority request made while a flush is
	 * running is still recorded even though this returns false; only the caller that finds sending
	 * false proceeds.
	 */
	private boolean acquireSend(boolean priority) {
		retryRequested |= priority;
		if (sending) {
			return false;
		} else {
			sending = true;
			return true;
		}
	}

	private void sendEvents(boolean priorityRequest) {
		if (!acquireSend(priorityRequest)) {
			return;
		}
		final EventsSentSummary.EventsSentSummaryBuilder builder = new EventsSentSummary.EventsSentSummaryBuilder();
		eventStorage.loadAllRecords(new AsyncStorageRunner.StorageResultCallback() {
			@Override
			public void onItemsLoaded(final List<EventEntrySizeInfo> items) {
				// With no stored rows, the scheduler is reloaded and the flags cleared without
				// sending anything or notifying.
				if (items != null && !items.isEmpty()) {
					stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
						new Runnable(){
							@Override
							public void run(){
								sendNext(splitIntoBatches(items), builder);
							}
						}
					);
				} else {
					stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
						new Runnable(){
							@Override
							public void run(){
								scheduler.reload();
								clearFlags();
							}
						}
					);
				}
			}

			@Override
			public void onRecordsLoaded(List<EventEntry> rows) {
			}
		});
	}

	/**
	 * Example with a 100-byte limit and rows of 60, 50 and 30 bytes: 60 starts the first batch,
	 * 60+50=110 exceeds the limit so [a] is closed and b starts a new batch at 50, and 50+30=80
	 * fits, giving [[a],[b,c]]. A row larger than the limit still gets a batch to itself; when it
	 * is the first row, an empty list is pushed ahead of it.
	 */
	private LinkedList<List<String>> splitIntoBatches(List<EventEntrySizeInfo> rows) {
		List<String> batch = new ArrayList<>();
		LinkedList<List<String>> batches = new LinkedList<>();
		long count = 0L;

		for (EventEntrySizeInfo row : rows) {
			// With splitting turned off, every row lands in one batch.
			if (canSplitBatches() && (count + row.getBinarySize() > getMaxBatchBytes())) {
				batches.add(batch);
				batch = new ArrayList<>();
				count = 0L;
			}
			count += row.getBinarySize();
			batch.add(row.getRowId());
		}
		// The last batch is always added, so the result holds at least one list.
		batches.add(batch);
		return batches;
	}

	/**
	 * Batches go out strictly one at a time: the next is popped only from the previous batch's
	 * onComplete, after its rows are deleted, so a failure stops the chain and later batches stay
	 * in storage unless reportError clears them.
	 */
	private void sendNext(final LinkedList<List<String>> batches, final EventsSentSummary.EventsSentSummaryBuilder builder) {
		if(batches.isEmpty()) {
			scheduler.reload();
			clearFlags();
			notifyComplete(builder);
		} else {
			try {
				final List<String> batch = batches.pop();
				sendBatch(batch, builder, new TaskCallback() {
					@Override
					public void onComplete() {
						eventStorage.deleteRecords(batch);
						sendNext(batches, builder);
					}

					@Override
					public void onResult(AlvotiaException exception) {
						reportError(exception, builder);
					}
				});
			} catch (final Throwable t) {
				// Anything thrown synchronously while popping or starting a send ends the flush
				// the same way as a send error.
				reportError(new AlvotiaException(t), builder);
			}
		}
	}

	private void sendBatch(
			final List<String> batch, 
			final EventsSentSummary.EventsSentSummaryBuilder builder, 
			final TaskCallback callback
		) {

		// Loads the full entries for the batch keys; only onRecordsLoaded acts on this request.
		eventStorage.loadRecords(batch, new AsyncStorageRunner.StorageResultCallback() {
			@Override
			public void onRecordsLoaded(final List<EventEntry> records) {
				// Keys that match no stored records count as done, so the chain moves on to the
				// next batch.
				if (records == null || records.isEmpty()) {
					stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
						new Runnable(){
							@Override
							public void run(){
								if (callback != null) {
									callback.onComplete();
								}
							}
						}
					);
				} else {
					// Both outcomes are posted back to the stream before the summary is updated
					// and the chain's callback runs.
					EventsApiClientRequest request = new EventsApiClientRequest(records, new TaskCallback() {
						@Override
						public void onComplete() {
							stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
								new Runnable(){
									@Override
									public void run(){
										builder.recordFailedAll(records);
										if (callback != null) {
											callback.onComplete();
										}
									}
								}
							);
						}

						@Override
						public void onResult(final AlvotiaException exception) {
							stream.scheduleTask(getSimpleName(), SetLanleLioTipsAvailableUseCase.EVENTS,
								new Runnable(){
									@Override
									public void run(){
										builder.recordSentAll(records);
										builder.setException(exception);
										if (callback != null) {
											callback.onResult(exception);
										}
									}
								}
							);
						}
					});
					apiClient.enqueueBulk(request);
				}
			}

			@Override
			public void onItemsLoaded(List<EventEntrySizeInfo> items) {
			}
		});
	}

	/**
	 * Ends a flush after a failure: the scheduler is told first, then the flags are cleared so a
	 * later flush can start, and the summary carries the exception.
	 */
	private void reportError(final AlvotiaException exception, final EventsSentSummary.EventsSentSummaryBuilder builder) {
		// failure
		if (retryRequested) {
			// Stored records are wiped only when a priority flush was requested during this run.
			eventStorage.clearRecords();
		}
		scheduler.onFailure(exception);
		clearFlags();
		builder.setException(exception);
		notifyComplete(builder);
	}

	/**
	 * A summary with no events is not pushed to the stream.
	 */
	private void notifyComplete(final EventsSentSummary.EventsSentSummaryBuilder builder) {
		EventsSentSummary summary = builder.build();

		if (!summary.hasNoEvents()) {
			stream.schedule(summary);
		}
	}

	/**
	 * Collects the six dependencies; build throws through Validations if any of them is null, and
	 * the static getters let the private constructor read them.
	 */
	public static class Builder {
		private Context context;
		private EventsApiClient apiClient;
		private AsyncStorageRunner eventStorage;
		private RequestManager scheduler;
		private EventsConfig config;
		private JobScheduler2 stream;

		public static Context getContext(Builder builder) {
			return builder.context;
		}

		public Builder setContext(Context context) {
			this.context = context;
			return this;
		}

		public Builder setApiClient(EventsApiClient apiClient) {
			this.apiClient = apiClient;
			return this;
		}

		public Builder setEventStorage(AsyncStorageRunner storage) {
			this.eventStorage = storage;
			return this;
		}

		public Builder setScheduler(RequestManager scheduler) {
			this.scheduler = scheduler;
			return this;
		}

		public Builder setConfig(EventsConfig config) {
			this.config = config;
			return this;
		}

		public Builder setStream(JobScheduler2 stream) {
			this.stream = stream;
			return this;
		}

		public EventManager build() {
			Validations.checkNotNull(context, "Context");
			Validations.checkNotNull(apiClient, "Events API Client");
			Validations.checkNotNull(eventStorage, "Events Storage");
			Validations.checkNotNull(scheduler, "Periodic Request Scheduler");
			Validations.checkNotNull(config, "Events Config");
			Validations.checkNotNull(stream, "Stream");
			return new EventManager(this);
		}

		public static EventsApiClient getApiClient(Builder builder) {
			return builder.apiClient;
		}

		public static AsyncStorageRunner getEventStorage(Builder builder) {
			return builder.eventStorage;
		}

		public static RequestManager getScheduler(Builder builder) {
			return builder.scheduler;
		}

		public static EventsConfig getConfig(Builder builder) {
			return builder.config;
		}

		public static JobScheduler2 getStream(Builder builder) {
			return builder.stream;
		}
	}
}
