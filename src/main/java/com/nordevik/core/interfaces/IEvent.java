/*
 * Listener that MyDispatcher calls with the event type and its payload.
 */
package com.nordevik.core.interfaces;

public interface IEvent {
	void excute(String type, Object parameter);
}
