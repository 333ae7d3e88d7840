/*
 * Reply type for meeting create or update calls; its data payload has no fields.
 */
package com.jallelio.myzap.data.model.meeting;

import com.jallelio.myzap.data.model.Response;

public class CreateOrUpdateMeetingResponse extends Response<CreateOrUpdateMeetingResponse.Data> {

    public static class Data {
    }
}
