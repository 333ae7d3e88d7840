package com.jallelio.myzap.prod.utils.rx.events;

/**
 * Bus event carrying a single navigation-bar flag, fixed at construction.
 */
public class NavBarEvent extends BaseEvent {

    private boolean hasNavBar;

    public NavBarEvent(boolean hasNavBar) {
        this.hasNavBar = hasNavBar;
    }

    public boolean hasNavBar() {
        return hasNavBar;
    }

}
