/*
 * Groups string constants under nested interfaces; each is used as a map, preference or event key
 * or as a fixed value. Fields of nested interfaces are implicitly public static final, so callers
 * reach them as compile-time constants through Keys.Group.name. Some strings repeat across groups,
 * such as enabled in SdkConfigKeys and RequestFlags, and trigger_time and trigger_ts in
 * AlarmInfoKeys and JobInfoKeys. Each repeat is a separate constant, so changing one leaves the
 * other as it was.
 */
package com.alvotia.core;

public interface Keys
{

	interface LocaleKeys
	{

		String locale = "locale";

	}

	interface RecordKeys
	{

		String records = "records";
		String commonData = "common_data";

	}

	interface SessionKeys
	{
		String sessionId = "session_id";
	}

	interface SdkHistoryKeys
	{
		String sdkHistory = "sdk_history";
		/**
		 * SdkPreferences.getStoredString uses this same literal directly as its key rather than
		 * through this constant, so the two must change together.
		 */
		String storageKey = "zbAsYg5vOUMV3SWbst7A";

		String android = "android";
	}

	interface ProfileKeys
	{
		String userProfile = "user_profile";
		String ipn = "ipn";
	}

	interface ConfigHashKeys
	{
		String configHash = "config_hash";
	}

	interface AppIdKeys
	{
		String appId = "app_id";
	}

	/**
	 * appId here holds the same string as AppIdKeys.appId, so the two constants name the same key
	 * in any map.
	 */
	interface CredentialKeys
	{
		String appId = "app_id";
		String appSecret = "app_secret";
		String accessToken = "access_token";
		String expiresIn = "expires_in";
	}

	interface ErrorKeys
	{
		String errors = "errors";
	}

	interface SdkConfigKeys
	{
		String maxTransfer3g = "max_transf_3g";
		String ttInterval = "tt_interval";
		String minSpaceReq = "min_space_req";
		String maxMemSize = "max_mem_size";
		String maxFileSize = "max_file_size";
		String maxDbRows = "max_db_rows";
		String maxRequestSize = "max_request_size";
		String events = "events";
		String v2Enabled = "v2_enabled";
		String enabled = "enabled";
		String gzipEnabled = "gzip_enabled";
	}

	interface RequestFlags
	{
		String priority = "priority";
		String realTime = "real_time";
		String forced = "forced";
		String enabled = "enabled";
		String critical = "critical";
	}

	interface NetworkRequestKeys
	{
		String ts = "ts";
		String serviceUrl = "service_url";
		String statusCode = "status_code";
		String requestDuration = "request_duration";
		String requestBodySize = "request_body_size";
		String responseBodySize = "response_body_size";
		String connectionType = "connection_type";
		String contentType = "content_type";
		String connectionSubtype = "connection_subtype";
		String requestError = "request_error";
		String requestErrorMessage = "request_error_message";
		String cached = "cached";
	}

	interface DimensionKeys
	{
		String width = "width";
		String height = "height";
	}

	interface StorageOperationKeys
	{
		String operation = "operation";
		String storageName = "storage_name";
		String storageVersion = "storage_version";
		String sizeBefore = "size_before";
		String sizeAfter = "size_after";
		String entriesBefore = "entries_before";
		String entriesAfter = "entries_after";

		/**
		 * From insert on, the constants name operations rather than fields, even though they sit
		 * beside the field keys.
		 */
		String insert = "insert";
		String trim = "trim";
		String clean = "clean";
		String dump = "dump";
		String trimError = "trim_error";
	}

	interface AlarmServiceKeys
	{
		String code = "code";
		String action = "action";
		String receiverClass = "receiver_class";
		String description = "description";
		String latency = "latency";
		String interval = "interval";
		String extras = "extras";
		String alarmType = "alarm_type";
	}

	/**
	 * Shares interval, latency, action, description and extras with AlarmServiceKeys, using
	 * identical strings, and adds settings found only here, such as network_type and persisted.
	 */
	interface JobServiceKeys
	{
		String jobId = "job_id";
		String interval = "interval";
		String maxDelay = "max_delay";
		String latency = "latency";
		String jobService = "job_service";
		String action = "action";
		String description = "description";
		String extras = "extras";
		String networkType = "network_type";
		String backoffPolicy = "backoff_policy";
		String requiresCharging = "requires_charging";
		String periodFlex = "period_flex";
		String dedicatedSchedule = "dedicated_schedule";
		String persisted = "persisted";
	}

	interface AlarmInfoKeys
	{
		String alarmInfo = "alarm_info";
		String triggerTime = "trigger_time";
		String triggerTimestamp = "trigger_ts";
	}

	interface JobInfoKeys
	{
		String jobInfo = "job_info";
		String triggerTime = "trigger_time";
		String triggerTimestamp = "trigger_ts";
	}

	interface AlarmsStorageKeys
	{
		String alarms = "alarms";
	}

	interface JobsStorageKeys
	{
		String jobs = "jobs";
	}

	/**
	 * Values rather than keys: five consent states, three of them variants of not given.
	 */
	interface ConsentStatus
	{

		String notRequired = "not_required";
		String notGivenRemote = "not_given_remote";
		String notGiven = "not_given";
		String notGivenSdk = "not_given_sdk";
		String given = "given";

	}

	/**
	 * Three device kind values, used as values rather than as keys.
	 */
	interface DeviceTypes
	{

		String rooted = "rooted";
		String emulator = "emulator";
		String regular = "regular";

	}

	interface InitEventKeys
	{

		/**
		 * Mixes field keys such as sdk_module with the plain words common, engage and location.
		 */
		String sdkModule = "sdk_module";
		String common = "common";
		String engage = "engage";
		String location = "location";
		String initializationTime = "sdk_initialization_time";
		String mainThreadInitialization = "sdk_main_thread_initialization";

	}

	interface TriggerEventKeys
	{
		String triggeringHour = "triggering_hour";
		String triggerType = "trigger_type";
		String actionTriggered = "action_triggered";
		String originalTimestamp = "original_ts";
		String triggerDiff = "trigger_diff";
		String standbyBucket = "android_standby_bucket";
		String manufacturer = "manufacturer";
		String model = "model";
	}

	/**
	 * Two scheduler type values, one for each of the JobServiceKeys and AlarmServiceKeys groups.
	 */
	interface SchedulerTypes
	{
		String jobScheduler = "job_scheduler";
		String alarm = "alarm";
	}

}
