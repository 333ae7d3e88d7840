/*
 * Empty class with no members; ContactActivityScoreInfo holds a list of its instances.
 */
package com.jallelio.myzap.data.model.contact;

public class ActivityScoreInfo {
}
