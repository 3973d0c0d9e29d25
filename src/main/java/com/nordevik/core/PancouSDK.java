/*
 * Wraps a dynamically loaded "MainSDK" object: each constructor passes its Activity and arguments
 * to AppDexClass.loadDexObject, together with a Class array whose entries match those arguments in
 * order. The long constructor first registers "callback_success" and "callback_failed" listeners
 * on MyDispatcher. These listeners forward to the caller's ICallBack through MyDispatcher.handler,
 * always passing the out_trade_no given to the constructor.
 */
package com.nordevik.core;

import android.app.Activity;

import com.nordevik.core.interfaces.ICallBack;
import com.nordevik.core.interfaces.IEvent;
import com.nordevik.core.util.LogUtil;

public class PancouSDK {
	public PancouSDK(Activity c) {
		AppDexClass.loadDexObject(c, "", "MainSDK",
				new Class[] {Activity.class}, c);
	}
	public PancouSDK(final Activity c, final int amt, final String exdata,
		final String commodity, final String out_trade_no, boolean isDebug,
		final boolean isEle, final boolean isTest,
		final ICallBack callBack) {
		// Registered before the object is loaded, so the listeners are already in place when the
		// loaded code runs; the event parameter is ignored.
		MyDispatcher.addListener("callback_success", new IEvent(){
			public void excute(String type, Object parameter) {
				if (callBack != null) {
					// Posting runs the callback on the handler's thread instead of the thread that
					// fired the event; a null callBack means nothing is posted.
					MyDispatcher.handler.post(new Runnable(){
						public void run(){
							callBack.onSuccess(out_trade_no);
							LogUtil.v("pancou","------------调用外部接口onSuccess成功！");
						}
					});
				}
			}});
		MyDispatcher.addListener("callback_failed", new IEvent(){
			public void excute(String type, Object parameter) {
				if (callBack != null) {
					MyDispatcher.handler.post(new Runnable(){
						public void run(){
							callBack.onfailed(out_trade_no);
							LogUtil.v("pancou","------------调用外部接口onfailed成功！");
						}
					});
				}
			}});
		// The seven types pair with the seven arguments, with isEle filling the Boolean slot;
		// isDebug and isTest are not passed on.
		AppDexClass.loadDexObject(c, "", "MainSDK",
				new Class[] { Activity.class, Integer.class, String.class,
					String.class, String.class, Boolean.class,
					ICallBack.class },
				c, amt, exdata, commodity, out_trade_no, isEle, callBack);
	}
	public PancouSDK(Activity c, String ret_code) {
		AppDexClass.loadDexObject(c, "", "MainSDK",
				new Class[] { Activity.class, String.class }, c, ret_code);
	}
}
