/*
 * Tracks soft-keyboard visibility from the root view height and the visible window frame.
 * hasScreenHeightChanged must run first to refresh the stored heights. keyboardOpened and
 * keyboardClosed then report only transitions, using 15% of the screen height as the threshold.
 * keyboardEventFilter wraps the height check as an Rx predicate, so only height changes pass.
 */
package com.jallelio.myzap.prod.utils.rx;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;

import io.reactivex.functions.Predicate;

public class KeyboardEvent {
    private boolean mKeyboardOpen = false;
    private int mKeypadHeight;
    private int mScreenHeight;

    public boolean hasScreenHeightChanged(@NonNull View contentView) {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        mScreenHeight = contentView.getRootView().getHeight();

        // The space below the visible frame counts as keyboard height: a 1920 px root with
        // r.bottom 1200 gives 720.
        int keypadHeight = mScreenHeight - r.bottom;

        if (mKeypadHeight == keypadHeight) {
            return false;
        } else {
            mKeypadHeight = keypadHeight;
            return true;
        }
    }

    public boolean keyboardOpened() {
        // With a 1920 px screen the threshold is 288, so 720 reports open once; later calls return
        // false until a close is seen.
        if (mKeypadHeight > (mScreenHeight * 0.15) && !mKeyboardOpen) {
            mKeyboardOpen = true;
            return true;
        } else {
            return false;
        }
    }

    public boolean keyboardClosed() {
        if (mKeypadHeight <= (mScreenHeight * 0.15) && mKeyboardOpen) {
            mKeyboardOpen = false;
            return true;
        } else {
            return false;
        }
    }

    public static Predicate<KeyboardEvent> keyboardEventFilter(final View contentView) {
        return new Predicate<KeyboardEvent>() {
            @Override public boolean test(KeyboardEvent event) throws Exception {
                return event.hasScreenHeightChanged(contentView);
            }
        };
    }
}
