package com.syvifen.android.concurrency;

public final class R {
    private R() {
    }
}
