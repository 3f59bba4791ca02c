/*
 * While running, polls the requirement source every retryInterval on the default executor and logs
 * a formatted table whenever the list changes. Once every requirement except type 6 is satisfied,
 * it stops itself. The AtomicBoolean makes repeated onStart or onStop calls do nothing. The
 * constructor initializes AppContextHolder, whose context buildTable later uses for resources.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RequirementsDiagnostics implements StateListener {
	public List<ScanRequirement> requirements;
	public AtomicBoolean running;
	private final ItemListProvider2 requirementSource;
	private final RequirementsTableBuilder reporter;
	private Task4 subscription;

	/**
	 * This is static and mutable, and onStart reads it when building the task. A change therefore
	 * affects only polling started afterwards.
	 */
	public static long retryInterval = TimeUnit.SECONDS.toMillis(30);

	public static class Builder {
		private Context context;
		private ItemListProvider2 requirementSource;
		private RequirementsTableBuilder reporter;

		public static Context getContext(Builder builder) {
			return builder.context;
		}

		public Builder setContext(Context context) {
			this.context = context;
			return this;
		}

		public Builder setRequirementSource(ItemListProvider2 requirementSource) {
			this.requirementSource = requirementSource;
			return this;
		}

		public Builder setReporter(RequirementsTableBuilder reporter) {
			this.reporter = reporter;
			return this;
		}

		public RequirementsDiagnostics build() {
			return new RequirementsDiagnostics(this);
		}

		public static RequirementsTableBuilder getReporter(Builder builder) {
			return builder.reporter;
		}

		public static ItemListProvider2 getRequirementSource(Builder builder) {
			return builder.requirementSource;
		}
	}

	private RequirementsDiagnostics(Builder builder) {
		// This must happen before any poll, because buildTable reads the app context from
		// AppContextHolder.
		AppContextHolder.init(Builder.getContext(builder));
		reporter = Builder.getReporter(builder);
		requirementSource = Builder.getRequirementSource(builder);
		running = new AtomicBoolean(false);
		requirements = new ArrayList<ScanRequirement>();
	}

	private void logTable() {
		String table = buildTable(requirements);
		if (table != null) SdkLog.logInfo(table);
	}

	private void checkRequirements() {
		try {
			List<ScanRequirement> newReqs = requirementSource.getItems();
			// Compared with List.equals, so a change in order or in any element counts as a
			// change. Since the list starts empty, the first non-empty result is logged.
			if (!this.requirements.equals(newReqs)) {
				this.requirements = newReqs;
				logTable();
			}
			// Checked on every poll, even when nothing changed. An empty list counts as satisfied,
			// so a source that returns no requirements stops diagnostics on the first poll.
			if (allSatisfied()) {
				this.onStop();
				SdkLog.logInfo("All Alvotia requirements satisfied. Stopping diagnostics.");
			}
		} catch (Throwable t) {
			// Any Throwable is logged and the task keeps its interval, so the next tick tries
			// again.
			SdkLog.logWarningWithException("Failed to verify requirements", t);
		}
	}

	@Override
	public void onStart() {
		// Only the false-to-true transition creates a task, so a second onStart while running
		// starts no second poller.
		if (running.compareAndSet(false, true))
			subscription =
				Task4.builder()
					.withExecutor(TaskExecutors.getDefault())
					.withRunnable(new Runnable() {
						@Override
						public void run() {
							checkRequirements();
						}
					})
					.withInterval(retryInterval)
					.start();
	}

	@Override
	public void onStop() {
		// The task is cancelled only if diagnostics were running, so onStop before onStart does
		// not touch the null subscription.
		if (running.compareAndSet(true, false)) subscription.cancel();
	}

	private String buildTable(List<ScanRequirement> requirements) {
		// The reporter builds the table rows, and the formatter adds the localized title from app
		// resources.
		final String[][] requirementsTable =
			reporter.buildHeaderTable(AppContextHolder.getAppContext(), requirements);
		return DiagnosticTableFormatter.format(
			AppContextHolder.getAppContext()
				.getResources()
				.getString(R.string.alvotia_diagnostic_table_title),
			requirementsTable);
	}

	private boolean allSatisfied() {
		// For example, with requirements of type 1 satisfied, type 6 unsatisfied and type 3
		// satisfied, the result is true.
		boolean satisfied = true;
		for (ScanRequirement req : requirements) {
			// Requirements of type 6 are not taken into account.
			if (req.getType() == 6) continue;
			satisfied = satisfied && req.isSatisfied();
		}
		return satisfied;
	}
}
