package com.nordevik.core.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * console打印功能默认关闭，如果有需要使用console打印，修改
 * ENABLE_LOGCAT为true，或者调用setENABLE_LOGCAT(true)
 */
public final class LogUtil {
	private static boolean ENABLE_LOGCAT = false;

	public static void d(String tag, String msg) {
		if (ENABLE_LOGCAT) {
			if (!TextUtils.isEmpty(msg)) {
				System.out.println(msg);
			}
		}
	}

	public static void e(String tag, String msg) {
		if (ENABLE_LOGCAT) {
			if (!TextUtils.isEmpty(msg)) {
				System.out.println(msg);
			}
		}
	}

	/**
	 * Here use to auto jump to where call debug function, it also as line text in
	 * debug console, double click on the line text, can auto jump to the code
	 * where call debug function.
	 * 
	 * @return class name, method name, file and line, line number of the caller
	 */
	private static String[] getTagAndAutoJumpFunctionText() {
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();

		String[] runInfomation = { "", "", "", "" };

		if (trace.length < 5) {
			Log.e(LogUtil.class.getSimpleName(), "Stack too shallow!!");
			return runInfomation;
		}

		// i.e. "ViewActivity"
		runInfomation[0] = trace[4].getClassName().substring(trace[4].getClassName().lastIndexOf(".") + 1);

		// i.e. "findViewById():"
		runInfomation[1] = trace[4].getMethodName() + "():";

		// i.e. "ViewActivity.java:382)"
		runInfomation[2] = trace[4].getFileName() + ":" + trace[4].getLineNumber() + ")";

		runInfomation[3] = "" + trace[4].getLineNumber();

		return runInfomation;
	}

	public static void i(String tag, String msg) {
		if (ENABLE_LOGCAT) {
			if (!TextUtils.isEmpty(msg)) {
				System.out.println(msg);
			}
		}
	}

	/**
	 * set enable log to console.
	 * 
	 * @param enable
	 *            default enable is false;
	 */
	public static void setENABLE_LOGCAT(boolean enable) {
		ENABLE_LOGCAT = enable;
	}

	public static void v(String tag, String msg) {
		if (ENABLE_LOGCAT) {
			if (!TextUtils.isEmpty(msg)) {
				System.out.println(msg);
			}
		}
	}

	public static void w(String tag, String msg) {
		if (ENABLE_LOGCAT) {
			if (!TextUtils.isEmpty(msg)) {
				System.out.println(msg);
			}
		}
	}
}
