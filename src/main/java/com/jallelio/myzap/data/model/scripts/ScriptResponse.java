/*
 * Models the payload of a scripts response. Data holds the script list plus three counts, and Gson
 * fills each field from a JSON key that differs from its name: for example "scriptTotalCount" goes
 * into totalCount and "filteredScriptCount" into filteredCount. The outer class only binds
 * Response's type parameter to Data.
 */
package com.jallelio.myzap.data.model.scripts;

import com.google.gson.annotations.SerializedName;
import com.jallelio.myzap.data.model.Response;

import java.util.List;

public class ScriptResponse extends Response<ScriptResponse.Data> {

    public static class Data {

        @SerializedName("scripts")
        private List<Script> scripts;

        @SerializedName("scriptTotalCount")
        private int totalCount;

        @SerializedName("scriptCount")
        private int scriptCount;

        /**
         * filteredCount has a getter but no setter, so outside this class it is set only by Gson
         * while it deserializes.
         */
        @SerializedName("filteredScriptCount")
        private int filteredCount;

        public List<Script> getScripts() {
            return scripts;
        }

        public void setScripts(List<Script> scripts) {
            this.scripts = scripts;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getScriptCount() {
            return scriptCount;
        }

        public void setScriptCount(int scriptCount) {
            this.scriptCount = scriptCount;
        }

        public int getFilteredCount() {
            return filteredCount;
        }
    }

}
