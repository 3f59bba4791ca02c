package com.alvotia.core;

/**
 * An immutable description of an app. Every field may be null.
 */
public class AppDescriptor {
    private final String id;
    private final PovMetadata info;
    private final String name;
    private final Integer version;

    public String getName() {
        return this.name;
    }

    /**
     * Copies every field, so toBuilder().build() equals this instance.
     */
    public AppDescriptorBuilder toBuilder() {
        return new AppDescriptorBuilder().setId(this.id).setVersion(this.version).setInfo(this.info).setName(this.name);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppDescriptor appDescriptor = (AppDescriptor) obj;
        String str = this.id;
        // A null id only matches another null id. The same null handling applies to each field
        // below.
        if (str == null ? appDescriptor.id != null : !str.equals(appDescriptor.id)) {
            return false;
        }
        Integer num = this.version;
        if (num == null ? appDescriptor.version != null : !num.equals(appDescriptor.version)) {
            return false;
        }
        PovMetadata povMetadata = this.info;
        if (povMetadata == null ? appDescriptor.info != null : !povMetadata.equals(appDescriptor.info)) {
            return false;
        }
        String str2 = this.name;
        return str2 != null ? str2.equals(appDescriptor.name) : appDescriptor.name == null;
    }

    /**
     * Standard 31-multiplier hash over id, version, info and name, in that order, with 0 for
     * nulls. It must use the same fields as equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.version;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        PovMetadata povMetadata = this.info;
        int hashCode3 = (hashCode2 + (povMetadata != null ? povMetadata.hashCode() : 0)) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    private AppDescriptor(AppDescriptorBuilder appDescriptorBuilder) {
        this.id = AppDescriptorBuilder.getId(appDescriptorBuilder);
        this.version = AppDescriptorBuilder.getVersion(appDescriptorBuilder);
        this.info = AppDescriptorBuilder.getInfo(appDescriptorBuilder);
        this.name = AppDescriptorBuilder.getName(appDescriptorBuilder);
    }

    /**
     * Like equals but ignores id. Two descriptors that differ only in id count as the same here
     * while equals() is false.
     */
    public boolean isSameAs(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppDescriptor appDescriptor = (AppDescriptor) obj;
        Integer num = this.version;
        if (num == null ? appDescriptor.version != null : !num.equals(appDescriptor.version)) {
            return false;
        }
        PovMetadata povMetadata = this.info;
        if (povMetadata == null ? appDescriptor.info != null : !povMetadata.equals(appDescriptor.info)) {
            return false;
        }
        String str = this.name;
        return str != null ? str.equals(appDescriptor.name) : appDescriptor.name == null;
    }

    public PovMetadata getInfo() {
        return this.info;
    }

    public String getId() {
        return this.id;
    }

    public Integer getVersion() {
        return this.version;
    }

    /**
     * The builder has no required fields, so build() accepts any combination of nulls.
     */
    public static class AppDescriptorBuilder {
        private String id;
        private PovMetadata info;
        private String name;
        private Integer version;

        public static String getId(AppDescriptorBuilder appDescriptorBuilder) {
            return appDescriptorBuilder.id;
        }

        public static Integer getVersion(AppDescriptorBuilder appDescriptorBuilder) {
            return appDescriptorBuilder.version;
        }

        public AppDescriptorBuilder setVersion(Integer num) {
            this.version = num;
            return this;
        }

        public AppDescriptorBuilder setId(String str) {
            this.id = str;
            return this;
        }

        public AppDescriptorBuilder setInfo(PovMetadata povMetadata) {
            this.info = povMetadata;
            return this;
        }

        public AppDescriptorBuilder setName(String str) {
            this.name = str;
            return this;
        }

        public AppDescriptor build() {
            return new AppDescriptor(this);
        }

        public static PovMetadata getInfo(AppDescriptorBuilder appDescriptorBuilder) {
            return appDescriptorBuilder.info;
        }

        public static String getName(AppDescriptorBuilder appDescriptorBuilder) {
            return appDescriptorBuilder.name;
        }
    }
}
