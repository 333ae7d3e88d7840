/*
 * Tests a status-only reply; unlike Response.isSuccess, the match is case-sensitive, so "SUCCESS"
 * fails.
 */
package com.jallelio.myzap.data.model;

/**
 * A reply that carries only {"status": ...}.
 */
public class StatusResponse {

    private String status;

    public StatusResponse(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return "success".equals(status);
    }
}
