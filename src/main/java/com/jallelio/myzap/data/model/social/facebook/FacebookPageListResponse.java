/*
 * Wraps a response whose payload carries a list of Facebook pages; the generic Response base holds
 * that payload.
 */
package com.jallelio.myzap.data.model.social.facebook;

import com.jallelio.myzap.data.model.Response;

import java.util.List;

public class FacebookPageListResponse extends Response<FacebookPageListResponse.Data> {
    /**
     * True whenever a Data payload exists, even if its page list is null or empty, so callers must
     * still check the list.
     */
    public boolean hasData() {
        return getData() != null;
    }

    public static class Data{
        private List<FacebookPage> pageList;

        public List<FacebookPage> getPageList() {
            return pageList;
        }

        public void setPageList(List<FacebookPage> pageList) {
            this.pageList = pageList;
        }
    }
}
