package com.syvifen.android.sharedprefs;

public final class R {
    private R() {
    }
}
