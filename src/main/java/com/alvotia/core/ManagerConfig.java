/*
 * Holds the settings one manager needs: an id, a database name and version, and a request
 * endpoint. Instances come only from Builder, whose setters may be called in any order. The class
 * has no setters, so a config does not change after build.
 */
package com.alvotia.core;

public class ManagerConfig {

    private String managerId;

    private String dbName;

    private HttpRequestBuilder endpoint;

    private int dbVersion;

    /**
     * Copies the builder's values, so later builder calls do not affect this config.
     */
    private ManagerConfig(Builder builder) {
        this.managerId = builder.managerId;
        this.dbName = builder.dbName;
        this.endpoint = builder.endpoint;
        this.dbVersion = builder.dbVersion;
    }

    public String getDbName() {
        return dbName;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public HttpRequestBuilder getEndpoint() {
        return endpoint;
    }

    public String getManagerId() {
        return managerId;
    }

    public static class Builder {

        private String managerId;

        private String dbName;

        private HttpRequestBuilder endpoint;

        private int dbVersion;

        public Builder withDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public Builder withManagerId(String managerId) {
            this.managerId = managerId;
            return this;
        }

        public Builder withEndpoint(HttpRequestBuilder endpointUrl) {
            this.endpoint = endpointUrl;
            return this;
        }

        public Builder withDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public ManagerConfig build() {
            // Each field passes through Validations.checkNotNull before construction; an unset
            // dbVersion keeps the int default of 0.
            Validations.checkNotNull((Object) this.managerId, "manager id");
            Validations.checkNotNull((Object) this.dbName, "Db name");
            Validations.checkNotNull(this.endpoint, "Endpoint");
            Validations.checkNotNull((Object) this.dbVersion, "Db version");
            return new ManagerConfig(this);
        }
    }
}
