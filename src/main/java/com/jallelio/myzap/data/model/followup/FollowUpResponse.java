package com.jallelio.myzap.data.model.followup;

import com.jallelio.myzap.data.model.Response;

/**
 * Reply of the follow-ups call; callers pass it on without reading its payload.
 */
public class FollowUpResponse extends Response<Object> {
}
