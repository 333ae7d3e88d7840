package com.jallelio.myzap.prod.features.dashboard.event;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

/**
 * Logging Out
 */

public class LogoutEvent extends BaseEvent{
}
