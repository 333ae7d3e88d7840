package com.jallelio.myzap.data.model.contact;

import android.support.annotation.NonNull;

import java.util.Date;

public abstract class HistoryListItem$$CC {
    // Newest first: compares the other item's date against this one's
    public static int compareTo(@NonNull HistoryListItem _this, HistoryListItem o) {
        // Example: this=1000, o=2000 gives 1, so this goes after o and newer items come first.
        return new Date(o.getCreateDate()).compareTo(new Date(_this.getCreateDate()));
    }
}
