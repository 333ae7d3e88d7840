/*
 * Page of contacts with total and page counts, both kept as Strings.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.List;

public class ContactListResponse {

    private String totalcount;
    private String count;

    private List<ContactInfo> ContactList;

    /**
     * The accessors are spelled TotalCount while the field is totalcount.
     */
    public String getTotalCount() {
        return totalcount;
    }

    public void setTotalCount(String totalcount) {
        this.totalcount = totalcount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list directly; it is null until set.
     */
    public List<ContactInfo> getContactList() {
        return ContactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        ContactList = contactList;
    }
}
