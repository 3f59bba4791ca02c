/*
 * Decides whether a scheduled task may run and places it with either the job scheduler or the
 * alarm scheduler. applyConsentConfig sets three flags: enabled gates every request, idleOptimized
 * chooses jobs over alarms when jobs are supported, and the allow-while-idle flag is passed
 * straight to the alarm scheduler. resetConsent reloads both schedulers and cancels whichever one
 * is not in use, or both when disabled.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class ScanScheduler implements ConsentController {

	private static final boolean OPTIMIZED_ENABLED = true;
	private static final boolean JOBS_ENABLED = false;
	private static final boolean ALARMS_ENABLED = false;

	private final JobSchedulerManager jobScheduler;
	private final AlarmScheduler alarmScheduler;
	public AtomicBoolean idleOptimized;
	private boolean enabled;

	/**
	 * Returns the chosen scheduler's own accept result. "job" is refused outright without job
	 * support, while "optimized" and any unknown type fall back to an alarm; a null type would
	 * make the string switch throw NullPointerException.
	 */
	@Override
	public boolean isConsentAllowed(TaskInfo request) {
		if (!this.enabled) {
			return false;
		}

		String type = request.getTaskType();
		switch (type) {
			case "alarm":
				return this.shouldRunAlarm(request);
			case "job":
				return this.isJobSupported() && this.shouldRunJob(request);
			case "optimized":
				return this.isOptimizedActive() ? this.shouldRunJob(request) : this.shouldRunAlarm(request);
			default:
				return this.isOptimizedActive() ? this.shouldRunJob(request) : this.shouldRunAlarm(request);
		}
	}

	@Override
	public void resetConsent() {
		alarmScheduler.reload();
		if (isJobSupported()) {
			jobScheduler.loadJobs();
		}

		if (enabled) {
			if (this.isOptimizedActive()) {
				alarmScheduler.cancelAll();
			} else if (this.isJobSupported()) {
				jobScheduler.cancelAll();
			}
		} else {
			this.cancelAllScheduled();
		}

	}

	@Override
	public void setSdkOptOut(boolean state) {
		idleOptimized.set(state);
	}

	private void cancelJob(int taskId) {
		jobScheduler.removeJob(taskId);
	}

	private void cancelAlarm(int taskId) {
		alarmScheduler.cancel(taskId);
	}

	/**
	 * True only on API 26 or later, with a job scheduler present and the idleOptimized flag set.
	 */
	public boolean isOptimizedActive() {
		return this.isJobSupported() && this.idleOptimized.get();
	}

	private boolean shouldRunJob(TaskInfo request) {
		JobInfo2 job = JobSchedulerUtils.toJobSpec(request);
		return jobScheduler.enqueue(job);
	}

	public boolean isJobSupported() {
		return ApiLevels.isApi26OrLater() && jobScheduler != null;
	}

	/**
	 * A task counts when it has an alarm or, with job support, a pending job.
	 */
	@Override
	public boolean isConsentTypeEnabled(int taskId) {
		return this.isAlarmScheduled(taskId) || this.isJobSupported() && this.isJobScheduled(taskId);
	}

	/**
	 * "job_scheduler_en" and "idle_alarms_en" default to false; nothing is cancelled here, so the
	 * flags only affect later requests and resets.
	 */
	@Override
	public void applyConsentConfig(SettingsStore config) {
		boolean sdkOptOut = config.getBoolean("job_scheduler_en", JOBS_ENABLED);
		boolean localOptOut = config.getBoolean("idle_alarms_en", ALARMS_ENABLED);
		boolean remoteOptOut = BackgroundWakeup.checkConsent(OptionsManager.getInstance(AppContextHolder.getAppContext()).getOptions(), config);
		this.setSdkOptOut(sdkOptOut);
		this.setLocalOptOut(localOptOut);
		this.setRemoteOptOut(remoteOptOut);
	}

	/**
	 * Cancels the task in both schedulers, skipping jobs without job support.
	 */
	@Override
	public void setConsentStatus(int taskId) {
		if (isJobSupported()) {
			this.cancelJob(taskId);
		}

		this.cancelAlarm(taskId);
	}

	@Override
	public void setLocalOptOut(boolean state) {
		alarmScheduler.setAllowWhileIdle(state);
	}

	private boolean shouldRunAlarm(TaskInfo request) {
		AlarmInfo info = AlarmInfo.fromAlarmRecord(request);
		return alarmScheduler.schedule(info);
	}

	@Override
	public void setRemoteOptOut(boolean state) {
		this.enabled = state;
	}

	private void cancelAllScheduled() {
		if (isJobSupported()) {
			jobScheduler.cancelAll();
		}

		alarmScheduler.cancelAll();
	}

	private boolean isAlarmScheduled(int taskId) {
		return alarmScheduler.hasTask(taskId);
	}

	private boolean isJobScheduled(int taskId) {
		return jobScheduler.hasPendingJob(taskId);
	}

	/**
	 * Starts enabled with idleOptimized false, so "optimized" and untyped requests go to alarms
	 * until configured.
	 */
	public ScanScheduler(Context context, JobSchedulerManager scheduler, AlarmScheduler alarmScheduler) {
		AppContextHolder.init(context);

		this.jobScheduler = scheduler;
		this.alarmScheduler = alarmScheduler;
		this.idleOptimized = new AtomicBoolean();
		this.enabled = true;
	}
}
