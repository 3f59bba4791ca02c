package com.alvotia.core;

import java.util.List;
import java.util.Set;

/**
 * A mutable bag of device attributes. Fields are public and the accessors add no checks, so any of
 * them may be null.
 */
public class DeviceSnapshot {
    /**
     * The collections are stored by reference. Changing the list or set passed to a setter also
     * changes this snapshot.
     */
    public List<String> apps;
    public String brand;
    public String carrier;
    public Integer count;
    public UserConsent detail;
    public String description;
    public Boolean flag;
    public List<String> features;
    public String hash;
    public Set<String> ids;
    public Set<String> labels;
    public String language;
    public Integer level;
    public String manufacturer;
    public String name;
    public List<String> permissions;
    public String product;
    public Float ratio;
    public Integer rank;
    public String region;
    public String serial;
    public List<String> services;
    public String session;
    public List<String> signals;
    /**
     * Boxed types are used so that "not collected" (null) is distinct from 0 or false.
     */
    public Long timestamp;
    public String token;
    public String version;

    public void setTimestamp(Long l) {
        this.timestamp = l;
    }

    public void setRank(Integer num) {
        this.rank = num;
    }

    public void setLevel(Integer num) {
        this.level = num;
    }

    public void setBrand(String str) {
        this.brand = str;
    }

    public void setSerial(String str) {
        this.serial = str;
    }

    public String getSerial() {
        return this.serial;
    }

    public String getLanguage() {
        return this.language;
    }

    public Integer getCount() {
        return this.count;
    }

    public void setCarrier(String str) {
        this.carrier = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public List<String> getPermissions() {
        return this.permissions;
    }

    public void setManufacturer(String str) {
        this.manufacturer = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setCount(Integer num) {
        this.count = num;
    }

    public String getVersion() {
        return this.version;
    }

    public void setProduct(String str) {
        this.product = str;
    }

    public String getProduct() {
        return this.product;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setLanguage(String str) {
        this.language = str;
    }

    public void setRegion(String str) {
        this.region = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public String getRegion() {
        return this.region;
    }

    public String getToken() {
        return this.token;
    }

    public void setSession(String str) {
        this.session = str;
    }

    public List<String> getApps() {
        return this.apps;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public void setRatio(Float f) {
        this.ratio = f;
    }

    public void setApps(List<String> list) {
        this.apps = list;
    }

    public String getHash() {
        return this.hash;
    }

    public void setFeatures(List<String> list) {
        this.features = list;
    }

    public void setServices(List<String> list) {
        this.services = list;
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public void setHash(String str) {
        this.hash = str;
    }

    public void setSignals(List<String> list) {
        this.signals = list;
    }

    public void setFlag(Boolean bool) {
        this.flag = bool;
    }

    public void setLabels(Set<String> set) {
        this.labels = set;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    public void setPermissions(List<String> list) {
        this.permissions = list;
    }

    public void setDetail(UserConsent userConsent) {
        this.detail = userConsent;
    }

    public void setIds(Set<String> set) {
        this.ids = set;
    }

    public UserConsent getDetail() {
        return this.detail;
    }

    public Integer getRank() {
        return this.rank;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getSignals() {
        return this.signals;
    }

    public String getSession() {
        return this.session;
    }

    public Set<String> getIds() {
        return this.ids;
    }

    public Float getRatio() {
        return this.ratio;
    }

    public Integer getLevel() {
        return this.level;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public Set<String> getLabels() {
        return this.labels;
    }

    public List<String> getFeatures() {
        return this.features;
    }

    public List<String> getServices() {
        return this.services;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getName() {
        return this.name;
    }
}
