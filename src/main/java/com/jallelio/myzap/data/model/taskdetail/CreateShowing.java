package com.jallelio.myzap.data.model.taskdetail;

/**
 * The showing the server created; no caller reads its fields.
 */
public class CreateShowing {
}
