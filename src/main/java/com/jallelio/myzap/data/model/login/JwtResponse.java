/*
 * Reads the login reply: getJwtToken returns the data payload's message field as the token, or
 * null when getData() yields no payload.
 */
package com.jallelio.myzap.data.model.login;

import com.jallelio.myzap.data.model.Response;

public class JwtResponse extends Response<JwtResponse.Data> {

    public String getJwtToken(){
        if(getData() != null)
            return getData().getMessage();
        else
            return null;
    }

    public static class Data {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
