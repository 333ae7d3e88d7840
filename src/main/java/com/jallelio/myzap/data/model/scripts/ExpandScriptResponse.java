/*
 * Types the envelope so getData returns a Data with the expanded subject and script body; Data
 * declares getters only, and nothing in the class sets them.
 */
package com.jallelio.myzap.data.model.scripts;

import com.jallelio.myzap.data.model.Response;

/**
 * A script with its placeholders filled in for one contact.
 */
public class ExpandScriptResponse extends Response<ExpandScriptResponse.Data> {

    public static class Data {
        private String subject;
        private String script;

        public String getSubject() {
            return subject;
        }

        public String getScript() {
            return script;
        }
    }
}
