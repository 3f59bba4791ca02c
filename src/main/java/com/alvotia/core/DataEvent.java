package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An event whose properties are built from an AppDescriptor payload through OperationRequest.
 */
public class DataEvent extends CommonTypeBase {
    private final AppDescriptor payload;
    private final String type;

    @Override
    public String getEventType() {
        return this.type;
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // A fresh map is returned on every call, so callers may change it without affecting later
        // calls.
        OperationRequest operationRequest = new OperationRequest(this.payload);
        HashMap hashMap = new HashMap();
        hashMap.putAll(operationRequest.toMap());
        return hashMap;
    }

    private DataEvent(DataEventBuilder dataEventBuilder) {
        super(dataEventBuilder);
        this.payload = DataEventBuilder.getPayload(dataEventBuilder);
        this.type = DataEventBuilder.getType(dataEventBuilder);
    }

    /**
     * The overridden build() returns the builder itself for chaining. Only build20() creates the
     * DataEvent.
     */
    public static class DataEventBuilder extends BaseEvent.BaseEventBuilder<DataEventBuilder> {
        private AppDescriptor payload;
        private String type;

        public DataEvent build20() {
            return new DataEvent(this);
        }

        public DataEventBuilder setPayload(AppDescriptor appDescriptor) {
            this.payload = appDescriptor;
            return this;
        }

        public DataEventBuilder setType(String str) {
            this.type = str;
            return this;
        }

        @Override // com.alvotia.core.BaseEvent.BaseEventBuilder
        public DataEventBuilder build() {
            return this;
        }

        public static AppDescriptor getPayload(DataEventBuilder dataEventBuilder) {
            return dataEventBuilder.payload;
        }

        public static String getType(DataEventBuilder dataEventBuilder) {
            return dataEventBuilder.type;
        }
    }
}
