/*
 * Source-retained int constants for script kinds, with CALL as 1 and EMAIL as 2.
 */
package com.jallelio.myzap.data.repository.scripts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Script type. */
@Retention(RetentionPolicy.SOURCE)
public @interface ScriptType {
  int CALL = 1;
  int EMAIL = 2;
}
