package com.jallelio.myzap.prod.utils.rx.events;

/**
 * Bus event describing toolbar state: a title, whether a toolbar is present and whether it is the
 * main toolbar.
 */
public class ToolbarEvent extends BaseEvent {

    private boolean hasToolbar;
    private String title;
    private boolean isMainToolbar;
    /**
     * The title comes first in the arguments, followed by the two flags in the order hasToolbar,
     * isMainToolbar.
     */
    public ToolbarEvent(String title, boolean hasToolbar, boolean isMainToolbar) {
        this.hasToolbar = hasToolbar;
        this.title = title;
        this.isMainToolbar = isMainToolbar;
    }

    public boolean hasToolbar() {
        return hasToolbar;
    }

    public String getTitle(){
        return title;
    }
    public boolean isMainToolbar(){
        return isMainToolbar;
    }
}
