/*
 * Immutable description of a retry job: an id, an action, a description, a backoff value and a
 * persistence flag. Both constructors are private, so instances come only from builder() followed
 * by build(). Builder fields that are never set keep the Java defaults 0, null and false. equals
 * and hashCode cover all five fields, so tasks built with the same values are interchangeable as
 * map keys and set members.
 */
package com.alvotia.core;

public class RetryTask {
  private final int taskId;

  private final String action;

  private final String description;

  private final long backoff;

  private final boolean persistent;

  private RetryTask(Builder builder) {
    this.taskId = Builder.getTaskId(builder);
    this.action = Builder.getAction(builder);
    this.description = Builder.getDescription(builder);
    this.backoff = Builder.getBackoff(builder);
    this.persistent = Builder.isPersistent(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getAction() {
    return action;
  }

  public long getBackoff() {
    return backoff;
  }

  public String getDescription() {
    return description;
  }

  public int getTaskId() {
    return taskId;
  }

  public boolean isPersistent() {
    return persistent;
  }

  @Override public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    RetryTask retryTask = (RetryTask) o;

    if(taskId != retryTask.taskId) return false;
    if(backoff != retryTask.backoff) return false;
    if(persistent != retryTask.persistent) return false;
    // Strings are compared by value, and a null action equals only another null action.
    if(action != null ? !action.equals(retryTask.action) : retryTask.action != null) return false;
    return description != null ? description.equals(retryTask.description)
        : retryTask.description == null;
  }

  @Override public int hashCode() {
    int result = taskId;
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // The long is folded into an int by XORing its high and low halves. Example: backoff 5000 has
    // a zero high half, so it contributes 5000.
    result = 31 * result + (int) (backoff ^ (backoff >>> 32));
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + (persistent ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "RetryTask{" +
        "taskId=" + taskId +
        ", action='" + action + '\'' +
        ", description='" + description + '\'' +
        ", backoff=" + backoff +
        ", persistent=" + persistent +
        '}';
  }

  public static class Builder {
    private int taskId;

    private String action;

    private String description;

    private long backoff;

    private boolean persistent;

    /**
     * The private constructor makes builder() the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder setTaskId(int taskId) {
      this.taskId = taskId;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setAction(String action) {
      this.action = action;
      return this;
    }

    public Builder setBackoff(long backoff) {
      this.backoff = backoff;
      return this;
    }

    public Builder setPersistent(boolean persistent) {
      this.persistent = persistent;
      return this;
    }

    /**
     * Values are copied into final fields, so later changes to the builder do not affect tasks
     * already built.
     */
    public RetryTask build() {
      return new RetryTask(this);
    }

    protected static boolean isPersistent(Builder builder) {
      return builder.persistent;
    }

    protected static long getBackoff(Builder builder) {
      return builder.backoff;
    }

    protected static String getDescription(Builder builder) {
      return builder.description;
    }

    protected static String getAction(Builder builder) {
      return builder.action;
    }

    protected static int getTaskId(Builder builder) {
      return builder.taskId;
    }
  }
}
