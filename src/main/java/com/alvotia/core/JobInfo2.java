/*
 * Holds the immutable settings of one scheduled job: its id, timing (interval, latency, maximum
 * execution delay, period flex), target service class, action, description, extras and constraints
 * such as network type, backoff policy and charging. Instances are made only through
 * JobInfoBuilder: setters fill the builder, and build() passes it to the private constructor,
 * which copies each value through the builder's static getters. equals and hashCode cover the same
 * fourteen fields, so two jobs built with equal settings behave as the same key in maps and sets.
 */
package com.alvotia.core;

public class JobInfo2 {

  private final int jobId;
  private final long interval;
  private final long maxExecutionDelay;
  private final long latency;
  /**
   * Stored as given; equality uses Class.equals, which compares class identity.
   */
  private final Class<?> jobService;
  private final String action;
  private final String description;
  private final ExtrasBundle extras;
  private final int networkType;
  private final int backoffPolicy;
  private final boolean requiresCharging;
  /**
   * Boxed, so an unset flex (null) is distinct from 0; equals and hashCode treat two nulls as
   * equal and a null as different from any number.
   */
  private final Long periodFlex;
  private final boolean dedicatedSchedule;
  private final boolean persisted;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass rather than instanceof, so a subclass instance never equals a JobInfo2 even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) return false;
    JobInfo2 jobInfo = (JobInfo2) o;
    if (jobId != jobInfo.jobId) return false;
    if (interval != jobInfo.interval) return false;
    if (maxExecutionDelay != jobInfo.maxExecutionDelay) return false;
    if (latency != jobInfo.latency) return false;
    if (networkType != jobInfo.networkType) return false;
    if (backoffPolicy != jobInfo.backoffPolicy) return false;
    if (requiresCharging != jobInfo.requiresCharging) return false;
    if (dedicatedSchedule != jobInfo.dedicatedSchedule) return false;
    if (persisted != jobInfo.persisted) return false;
    // Reference fields are compared null-safely: two nulls match, a null and a non-null never do,
    // and otherwise their own equals decides.
    if (jobService != null ? !jobService.equals(jobInfo.jobService) : jobInfo.jobService != null) {
      return false;
    }
    if (action != null ? !action.equals(jobInfo.action) : jobInfo.action != null) {
      return false;
    }
    if (description != null ? !description.equals(jobInfo.description)
        : jobInfo.description != null) {
      return false;
    }
    if (extras != null ? !extras.equals(jobInfo.extras) : jobInfo.extras != null) {
      return false;
    }
    return periodFlex != null ? periodFlex.equals(jobInfo.periodFlex)
        : jobInfo.periodFlex == null;
  }

  @Override
  public int hashCode() {

    // Uses the 31-multiplier fold over every field that equals compares, so equal jobs always get
    // equal hashes.
    int result = jobId;
    // A long is folded to an int by XOR of its high and low halves, e.g. 0x100000002 becomes 1 ^ 2
    // = 3.
    result = 31 * result + (int) (interval ^ (interval >>> 32));
    result = 31 * result + (int) (maxExecutionDelay ^ (maxExecutionDelay >>> 32));
    result = 31 * result + (int) (latency ^ (latency >>> 32));
    result = 31 * result + (jobService != null ? jobService.hashCode() : 0);
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (extras != null ? extras.hashCode() : 0);
    result = 31 * result + networkType;
    result = 31 * result + backoffPolicy;
    // Booleans add 1 or 0 and null references add 0, while the running value is still multiplied
    // by 31 at every step.
    result = 31 * result + (requiresCharging ? 1 : 0);
    result = 31 * result + (periodFlex != null ? periodFlex.hashCode() : 0);
    result = 31 * result + (dedicatedSchedule ? 1 : 0);
    result = 31 * result + (persisted ? 1 : 0);

    return result;
  }

  /**
   * Mutable collector of settings; any value never set stays at its Java default (0, false or
   * null) and is carried into the built JobInfo2 as such.
   */
  public static class JobInfoBuilder {

    private int jobId;
    private long interval;
    private long maxExecutionDelay;
    private long latency;
    private Class<?> jobService;
    private String action;
    private String description;
    private ExtrasBundle extras;
    private int networkType;
    private int backoffPolicy;
    private boolean requiresCharging;
    private Long periodFlex;
    private boolean dedicatedSchedule;
    private boolean persisted;

    /**
     * Every setter returns this so calls can be chained before build().
     */
    public JobInfoBuilder setInterval(long interval) {
      this.interval = interval;
      return this;
    }

    public JobInfoBuilder setJobId(int jobId) {
      this.jobId = jobId;
      return this;
    }

    public JobInfoBuilder setMaxExecutionDelay(long maxExecutionDelay) {
      this.maxExecutionDelay = maxExecutionDelay;
      return this;
    }

    public JobInfoBuilder setJobService(Class<?> jobService) {
      this.jobService = jobService;
      return this;
    }

    public JobInfoBuilder setLatency(long latency) {
      this.latency = latency;
      return this;
    }

    public JobInfoBuilder setNetworkType(int networkType) {
      this.networkType = networkType;
      return this;
    }

    public JobInfoBuilder setAction(String action) {
      this.action = action;
      return this;
    }

    public JobInfoBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    public JobInfoBuilder setRequiresCharging(boolean requiresCharging) {
      this.requiresCharging = requiresCharging;
      return this;
    }

    public JobInfoBuilder setExtras(ExtrasBundle extras) {
      this.extras = extras;
      return this;
    }

    public JobInfoBuilder setPersisted(boolean persisted) {
      this.persisted = persisted;
      return this;
    }

    public JobInfoBuilder setBackoffPolicy(int backoffPolicy) {
      this.backoffPolicy = backoffPolicy;
      return this;
    }

    public JobInfoBuilder setPeriodFlex(Long periodFlex) {
      this.periodFlex = periodFlex;
      return this;
    }

    public JobInfoBuilder setDedicatedSchedule(boolean dedicatedSchedule) {
      this.dedicatedSchedule = dedicatedSchedule;
      return this;
    }

    /**
     * Each call creates a new JobInfo2 from the current builder values; setters called afterwards
     * do not reassign fields of instances already built, since the constructor copies the values
     * into final fields.
     */
    public JobInfo2 build() {
      return new JobInfo2(this);
    }

    /**
     * These static accessors read the builder's private fields for the JobInfo2 constructor,
     * taking the builder as an argument instead of being instance getters.
     */
    public static int getJobId(JobInfoBuilder builder) {
      return builder.jobId;
    }

    public static long getInterval(JobInfoBuilder builder) {
      return builder.interval;
    }

    public static long getMaxExecutionDelay(JobInfoBuilder builder) {
      return builder.maxExecutionDelay;
    }

    public static Long getPeriodFlex(JobInfoBuilder builder) {
      return builder.periodFlex;
    }

    public static boolean getDedicatedSchedule(JobInfoBuilder builder) {
      return builder.dedicatedSchedule;
    }

    public static boolean getPersisted(JobInfoBuilder builder) {
      return builder.persisted;
    }

    public static long getLatency(JobInfoBuilder builder) {
      return builder.latency;
    }

    public static Class<?> getJobService(JobInfoBuilder builder) {
      return builder.jobService;
    }

    public static String getAction(JobInfoBuilder builder) {
      return builder.action;
    }

    public static String getDescription(JobInfoBuilder builder) {
      return builder.description;
    }

    public static ExtrasBundle getExtras(JobInfoBuilder builder) {
      return builder.extras;
    }

    public static int getNetworkType(JobInfoBuilder builder) {
      return builder.networkType;
    }

    public static boolean getRequiresCharging(JobInfoBuilder builder) {
      return builder.requiresCharging;
    }

    public static int getBackoffPolicy(JobInfoBuilder builder) {
      return builder.backoffPolicy;
    }
  }

  /**
   * Reachable only through JobInfoBuilder.build(); copies all fourteen builder values one to one,
   * with no validation or defaults applied.
   */
  private JobInfo2(JobInfoBuilder b) {
    jobId = JobInfoBuilder.getJobId(b);
    interval = JobInfoBuilder.getInterval(b);
    maxExecutionDelay = JobInfoBuilder.getMaxExecutionDelay(b);
    latency = JobInfoBuilder.getLatency(b);
    jobService = JobInfoBuilder.getJobService(b);
    action = JobInfoBuilder.getAction(b);
    description = JobInfoBuilder.getDescription(b);
    extras = JobInfoBuilder.getExtras(b);
    networkType = JobInfoBuilder.getNetworkType(b);
    backoffPolicy = JobInfoBuilder.getBackoffPolicy(b);
    requiresCharging = JobInfoBuilder.getRequiresCharging(b);
    periodFlex = JobInfoBuilder.getPeriodFlex(b);
    dedicatedSchedule = JobInfoBuilder.getDedicatedSchedule(b);
    persisted = JobInfoBuilder.getPersisted(b);
  }

  public String getAction() {
    return action;
  }

  public int getBackoffPolicy() {
    return backoffPolicy;
  }

  public String getDescription() {
    return description;
  }

  public ExtrasBundle getExtras() {
    return extras;
  }

  public long getInterval() {
    return interval;
  }

  public int getJobId() {
    return jobId;
  }

  public Class<?> getJobService() {
    return jobService;
  }

  public long getLatency() {
    return latency;
  }

  public long getMaxExecutionDelay() {
    return maxExecutionDelay;
  }

  public int getNetworkType() {
    return networkType;
  }

  public Long getPeriodFlex() {
    return periodFlex;
  }

  public boolean isDedicatedSchedule() {
    return dedicatedSchedule;
  }

  /**
   * An interval of 0, the builder default, means no interval; any other value, negative included,
   * counts as one.
   */
  public boolean hasInterval() {
    return interval != 0;
  }

  public boolean isPersisted() {
    return persisted;
  }

  public boolean isRequiresCharging() {
    return requiresCharging;
  }

  @Override
  public String toString() {
    // String values are wrapped in single quotes; a null action or description prints as 'null'.
    return "JobInfo{" +
        "jobId=" + jobId +
        ", interval=" + interval +
        ", maxExecutionDelay=" + maxExecutionDelay +
        ", latency=" + latency +
        ", jobService=" + jobService +
        ", action='" + action + '\'' +
        ", description='" + description + '\'' +
        ", extras=" + extras +
        ", networkType=" + networkType +
        ", backoffPolicy=" + backoffPolicy +
        ", requiresCharging=" + requiresCharging +
        ", periodFlex=" + periodFlex +
        ", dedicatedSchedule=" + dedicatedSchedule +
        ", persisted=" + persisted +
        '}';
  }

}
