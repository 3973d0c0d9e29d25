/*
 * Receives one payment's outcome, with the order number it concerns.
 */
package com.nordevik.core.interfaces;

public interface ICallBack {
	void onSuccess(String out_trade_no);

	void onfailed(String out_trade_no);
}
