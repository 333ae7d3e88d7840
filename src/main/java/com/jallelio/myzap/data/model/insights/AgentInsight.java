/*
 * Shared type for agent insights; getType returns TYPE_PROPERTY or TYPE_LOCAL to tell the kinds
 * apart.
 */
package com.jallelio.myzap.data.model.insights;

public interface AgentInsight {

    int TYPE_PROPERTY = 0;
    int TYPE_LOCAL = 1;

    int getType();
}
