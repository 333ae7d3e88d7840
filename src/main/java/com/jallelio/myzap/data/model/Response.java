/*
 * Models the status-plus-payload envelope the monolith's replies share; subclasses fix T to their
 * payload type, and the setters fill status and data independently of each other.
 */
package com.jallelio.myzap.data.model;

/**
 * The {"status": ..., "data": ...} envelope of the monolith's responses.
 */
public class Response<T> {

    private String status;
    private T data;

    public Response() {
    }

    /**
     * Leaves status null, so isSuccess stays false until setStatus runs.
     */
    public Response(T data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Case is ignored; a missing status is never success.
     */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }
}
