/*
 * Translates internal task descriptions into Android JobScheduler jobs and back again. toJobSpec
 * copies a task into a JobInfo2. buildJobInfo and buildJobInfoForContext turn a triggered job's
 * JobInfo2 into a platform JobInfo, storing the action, the description, optional trigger data and
 * the caller's extras under fixed string keys. extractJobIntent reads those keys back from the
 * delivered JobParameters and rebuilds an Intent, so its keys must match the ones written here.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.concurrent.TimeUnit;

public class JobSchedulerUtils
{

	/**
	 * Initial backoff for every job built by buildJobInfo, whichever policy toBackoffPolicy
	 * selects.
	 */
	private static final long BACKOFF_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);

	public static JobInfo2 toJobSpec(TaskInfo task)
	{
		JobInfo2.JobInfoBuilder jobInfo = new JobInfo2.JobInfoBuilder();

		// Periodic tasks copy interval and flex, and one-off tasks copy latency and maximum delay;
		// only one pair is set.
		if (task.isPeriodic()) {
			jobInfo.setInterval(task.getInterval())
					.setPeriodFlex(task.getPeriodFlex());
		} else {
			jobInfo.setLatency(task.getLatency())
					.setMaxExecutionDelay(task.getMaxExecutionDelay());
		}

		return jobInfo.setJobId(task.getTaskId())
				.setAction(task.getAction())
				.setDescription(task.getDescription())
				.setBackoffPolicy(task.getBackoffPolicy())
				.setNetworkType(task.getNetworkType())
				.setRequiresCharging(task.isRequiresCharging())
				.setJobService(task.getJobServiceClass())
				.setExtras(task.getExtras())
				.setDedicatedSchedule(task.isDedicatedSchedule())
				.setPersisted(task.isPersisted())
				.build();
	}

	@SuppressLint("MissingPermission")
	public static JobInfo buildJobInfo(TriggeredJob jobSpec, int convertedJobId, ComponentName serviceComponent)
	{
		JobInfo jobInfo;

		JobInfo2 jobSpecInfo = jobSpec.getInfo();

		JobInfo.Builder jobBuilder = new JobInfo.Builder(convertedJobId, serviceComponent);

		// The platform builder rejects a minimum latency or override deadline on a periodic job,
		// so those two are set only on the one-off branch.
		if (jobSpecInfo.hasInterval()) {
			if (jobSpecInfo.getPeriodFlex() != null) {
				jobBuilder.setPeriodic(jobSpecInfo.getInterval(), jobSpecInfo.getPeriodFlex());
			} else {
				jobBuilder.setPeriodic(jobSpecInfo.getInterval());
			}
		} else {
			// Zero or negative values mean no constraint, so the platform defaults stay in place.
			if (jobSpecInfo.getLatency() > 0) {
				jobBuilder.setMinimumLatency(jobSpecInfo.getLatency());
			}

			if (jobSpecInfo.getMaxExecutionDelay() > 0) {
				jobBuilder.setOverrideDeadline(jobSpecInfo.getMaxExecutionDelay());
			}
		}

		ExtrasBundle extras = jobSpecInfo.getExtras();
		// The platform rejects transient extras on a persisted job, so persisted jobs store a
		// PersistableBundle through setExtras. Non-persisted jobs use a plain Bundle as transient
		// extras.
		if (jobSpecInfo.isPersisted()) {
			PersistableBundle bundle = new PersistableBundle();
			putJobExtras(bundle, jobSpec);

			if (extras != null) {
				bundle.putPersistableBundle("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE",
						BundleConverter.toPersistableBundle(extras));
			}

			jobBuilder.setPersisted(true).setExtras(bundle);
		} else {
			Bundle bundle = new Bundle();
			putJobExtras(bundle, jobSpec);

			if (extras != null) {
				bundle.putBundle("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE",
						BundleConverter.toBundle(extras));
			}

			jobBuilder.setTransientExtras(bundle);
		}

		// For example, internal backoff code 1 gives exponential backoff starting at 30 seconds,
		// and any other code gives linear backoff.
		jobInfo = jobBuilder.setBackoffCriteria(BACKOFF_DELAY_MILLIS,
						toBackoffPolicy(jobSpecInfo.getBackoffPolicy()))
				.setRequiredNetworkType(toNetworkType(jobSpecInfo.getNetworkType()))
				.setRequiresCharging(jobSpecInfo.isRequiresCharging())
				.build();

		return jobInfo;
	}

	public static Intent extractJobIntent(JobParameters params)
	{
		BaseBundle extras;
		// The persistable extras are used only when they hold the action key; otherwise the
		// transient extras are read.
		if (params.getExtras() != null
				&& params.getExtras().containsKey(SdkConstants.JobExtraNames.EXTRA_JOB_ACTION)) {
			extras = params.getExtras();
		} else {
			extras = params.getTransientExtras();
		}
		String action = extras.getString("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_ACTION");

		Bundle finalExtras = new Bundle();
		// The job bundle goes in first so the scheduler values below take precedence
		if (extras.containsKey("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE")) {
			if (extras instanceof PersistableBundle) {
				finalExtras.putAll(((PersistableBundle) extras)
						.getPersistableBundle("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE"));
			} else {
				finalExtras.putAll(((Bundle) extras)
						.getBundle("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE"));
			}
		}

		// The timestamp and trigger type are present only if putJobExtras wrote them, which needs
		// both latency and maximum delay to be positive.
		if (extras.containsKey("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP")) {
			finalExtras.putLong("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP",
					extras.getLong("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP"));
		}

		if (extras.containsKey("com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE")) {
			finalExtras.putString("com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE",
					extras.getString("com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE"));
		}

		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtras(finalExtras);

		return intent;
	}

	public static JobInfo buildJobInfoForContext(Context context, TriggeredJob jobSpec)
	{
		JobInfo2 jobSpecInfo = jobSpec.getInfo();
		// Unlike buildJobInfo, the job id comes from the spec and the component is resolved from
		// the context and the spec's service class.
		ComponentName serviceComponent = new ComponentName(context, jobSpecInfo.getJobService());
		JobInfo.Builder jobBuilder = new JobInfo.Builder(jobSpecInfo.getJobId(), serviceComponent);

		ExtrasBundle extras = jobSpecInfo.getExtras();
		if (jobSpecInfo.isPersisted()) {
			PersistableBundle bundle = new PersistableBundle();
			putJobExtras(bundle, jobSpec);

			if (extras != null) {
				bundle.putPersistableBundle("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE",
						BundleConverter.toPersistableBundle(extras));
			}

			jobBuilder.setExtras(bundle);
		} else {
			Bundle bundle = new Bundle();
			putJobExtras(bundle, jobSpec);

			if (extras != null) {
				bundle.putBundle("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE",
						BundleConverter.toBundle(extras));
			}

			jobBuilder.setTransientExtras(bundle);
		}

		// A zero override deadline lets the job run as soon as possible. No periodic, backoff,
		// network or charging settings are applied here.
		return jobBuilder
				.setOverrideDeadline(0)
				.build();
	}

	/**
	 * Writes the action that extractJobIntent turns into the Intent action, plus a description
	 * that extractJobIntent does not read back.
	 */
	private static void putJobExtras(BaseBundle extrasBundle, TriggeredJob job)
	{
		JobInfo2 jobInfo = job.getInfo();
		extrasBundle.putString("com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_ACTION",
				jobInfo.getAction());
		extrasBundle.putString("com.nornera.android.core.schedules.jobscheduler.EXTRA_JOB_DESCRIPTION",
				jobInfo.getDescription());

		// Trigger data is recorded only when both values are positive; for example, latency 5000
		// with a maximum delay of 0 writes no timestamp.
		if (jobInfo.getLatency() > 0 && jobInfo.getMaxExecutionDelay() > 0) {
			extrasBundle.putLong("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP",
					job.getTimestamp());
			extrasBundle.putString("com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE", "job_scheduler");
		}
	}

	// Maps the internal backoff code to the JobInfo constant
	public static int toBackoffPolicy(int backoffPolicy)
	{
		// Only code 1 selects exponential backoff; 0, negative or unknown codes all fall back to
		// linear.
		switch (backoffPolicy) {
			case 1:
				return JobInfo.BACKOFF_POLICY_EXPONENTIAL;
			default:
				return JobInfo.BACKOFF_POLICY_LINEAR;
		}
	}

	// Maps the internal network code to the JobInfo constant
	public static int toNetworkType(int networkType)
	{
		// Codes 1 to 3 select a network requirement, and any other value, including 0, means no
		// network constraint.
		switch (networkType) {
			case 1:
				return JobInfo.NETWORK_TYPE_ANY;
			case 2:
				return JobInfo.NETWORK_TYPE_UNMETERED;
			case 3:
				return JobInfo.NETWORK_TYPE_NOT_ROAMING;
			default:
				return JobInfo.NETWORK_TYPE_NONE;
		}
	}

}
