package com.jallelio.myzap.prod.features.remove;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

/**
 * Event that carries the int id given to its constructor, which never changes.
 */
public class RemoveContactEvent extends BaseEvent {

	private final int id;

	public RemoveContactEvent(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
