/*
 * Events are looked up by type string in a static map, and the listener runs at once on the
 * calling thread; a type with no listener is dropped silently.
 */
package com.nordevik.core;

import android.os.Handler;
import android.os.Looper;

import com.nordevik.core.interfaces.IEvent;

import java.util.HashMap;

// 支付核心与PancouSDK之间的事件中心，每种事件只保留最后注册的监听
public class MyDispatcher {
	public static Handler handler = new Handler(Looper.getMainLooper());

	private static HashMap<String, IEvent> listeners = new HashMap<String, IEvent>();

	public static synchronized void addListener(String type, IEvent listener) {
		listeners.put(type, listener);
	}

	public static synchronized void dispatchEvent(String type, Object parameter) {
		IEvent listener = listeners.get(type);
		if (listener != null) {
			// Runs while holding the class lock.
			listener.excute(type, parameter);
		}
	}
}
