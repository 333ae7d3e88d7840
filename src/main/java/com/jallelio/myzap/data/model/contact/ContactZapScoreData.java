/*
 * Wraps a list of score strings that has a getter but no setter.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.List;

public class ContactZapScoreData {

    List<String> zapScoreData;

    public List<String> getZapScoreData() {
        return zapScoreData;
    }
}
