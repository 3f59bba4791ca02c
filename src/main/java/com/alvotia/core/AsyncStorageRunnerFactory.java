/*
 * Builds an AsyncStorageRunner over a DatabaseEventStore from values set through chained setters.
 * build() reads storageFactory and config directly, so both must be set before it is called. It
 * opens an AutoClosingDatabase with the storage factory's name and version and limits the store by
 * the config's byte and row maximums.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.List;

public class AsyncStorageRunnerFactory
{
	private Context context;
	private ManagerConfig storageFactory;
	private EventsConfig config;
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	private List<List<String>> keys;
	private EventStore2.StatsListener options;

	public AsyncStorageRunnerFactory setContext(Context context)
	{
		this.context = context;
		return this;
	}

	public AsyncStorageRunnerFactory setStorageFactory(ManagerConfig storageFactory)
	{
		this.storageFactory = storageFactory;
		return this;
	}

	public AsyncStorageRunnerFactory setConfig(EventsConfig config)
	{
		this.config = config;
		return this;
	}

	public AsyncStorageRunnerFactory setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler)
	{
		this.uncaughtExceptionHandler = uncaughtExceptionHandler;
		return this;
	}

	public AsyncStorageRunnerFactory setKeys(List<List<String>> keys)
	{
		this.keys = keys;
		return this;
	}

	public AsyncStorageRunnerFactory setOptions(EventStore2.StatsListener options)
	{
		this.options = options;
		return this;
	}

	public AsyncStorageRunner build() {
		// The same uncaught exception handler goes to this database provider and, below, to the
		// runner.
		AutoClosingDatabase dbProvider = new AutoClosingDatabase(context,
				storageFactory.getDatabaseName(),
				null,
				storageFactory.getDatabaseVersion(),
				uncaughtExceptionHandler);
		EventStore2 storage = new DatabaseEventStore.Builder()
				.withDbProvider(dbProvider)
				.withMaxByteSize(config.getMaxFileSize())
				.withMaxRows(config.getMaxDatabaseRows())
				.withEventTypeGroups(config.isV2Enabled() ? keys : null)
				.withListener(options)
				.build();
		return new AsyncStorageRunner.AsyncStorageRunnerBuilder()
				.setStorage(storage)
				.setUncaughtExceptionHandler(uncaughtExceptionHandler)
				.build();
	}
}
