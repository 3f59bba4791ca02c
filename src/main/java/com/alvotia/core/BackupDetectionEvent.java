package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event reporting a backup-detection state, with optional timestamps and the previous installation
 * id.
 */
public class BackupDetectionEvent extends CommonTypeBase {

  private final BackupDetectionEvent2 backupState;

  public BackupDetectionEvent(Builder builder) {
    super(builder);
    this.backupState = Builder.getBackupState(builder);
  }

  @Override
  public String getEventName() {
    return "backup_detection_event";
  }

  @Override
  public Map<String, Serializable> getProperties() {
    final HashMap<String, Serializable> map = new HashMap<>();
    // The state is always included. backupState must be non-null or this throws.
    map.put("state", backupState.getState());
    // Optional values are added only when present, so their keys may be absent.
    CollectionUtils2.putIfNotNull(map, "first_install_ts", backupState.getFirstInstallTimestamp());
    CollectionUtils2.putIfNotNull(map, "system_ts", backupState.getSystemSavedTimestamp());
    CollectionUtils2.putIfNotNull(map, "prev_installation_id", backupState.getPreviousInstallationId());
    return map;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {

    private BackupDetectionEvent2 backupState;

    public static BackupDetectionEvent2 getBackupState(Builder builder) {
      return builder.backupState;
    }

    private Builder() {
    }

    public Builder setBackupState(BackupDetectionEvent2 backupState) {
      this.backupState = backupState;
      return this;
    }

    public BackupDetectionEvent create() {
      return new BackupDetectionEvent(this);
    }

    /**
     * Returns the builder itself. The event is produced by create(), not by build().
     */
    @Override
    public Builder build() {
      return this;
    }
  }
}
