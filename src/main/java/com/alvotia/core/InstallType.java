/*
 * Source-only annotation grouping string codes for install kinds: none, fresh install, backup,
 * upgrade and error.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InstallType {

    String NONE = "none";

    String FRESH_INSTALL = "fresh_install";

    String BACKUP = "backup";

    String UPGRADE = "upgrade";

    String ERROR = "error";
}
