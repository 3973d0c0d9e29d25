/*
 * A singleton uncaught-exception handler. It logs a crashed thread's stack trace through LogUtil,
 * then hands the exception to the default handler that was installed before it.
 * setDefaultUncaughtExceptionHandler installs it and stores the Context that getVersionInfo needs.
 */
package com.nordevik.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

public class CrashUtil implements Thread.UncaughtExceptionHandler {
	private CrashUtil() {
	}

	private Context context;

	private Thread.UncaughtExceptionHandler defaultHandler;

	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd-HH-mm-ss");

	/**
	 * printStackTrace writes the full trace, including causes, into the StringWriter, so the whole
	 * trace comes back as a single string.
	 */
	private String getErrorInfo(Throwable e) {
		StringWriter writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		e.printStackTrace(pw);
		pw.close();
		return writer.toString();
	}

	private static CrashUtil myCrashHandler;

	/**
	 * Being synchronized keeps concurrent first calls from creating two instances.
	 */
	public static synchronized CrashUtil getInstance() {

		if (myCrashHandler != null) {
			return myCrashHandler;
		}
		myCrashHandler = new CrashUtil();
		return myCrashHandler;

	}

	private String getMobileInfo() {
		StringBuffer sb = new StringBuffer();
		// 通过反射获取系统的硬件信息
		try {
			Field[] fields = Build.class.getDeclaredFields();
			for (Field field : fields) {
				// 暴力反射 ,获取私有的信息
				field.setAccessible(true);

				String name = field.getName();
				// Build's fields are static, so get(null) reads them; the catch sits outside the
				// loop, so the first failure ends it and the lines gathered so far are returned.
				String value = field.get(null).toString();
				sb.append(name + "=" + value);
				sb.append("\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	private String getVersionInfo() {
		PackageInfo Info = null;
		String version = "";
		try {
			Info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			version = Info.versionName; // 版本名
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This stays empty if the package lookup fails.
		return version;
	}

	public void setDefaultUncaughtExceptionHandler(Context context) {
		this.context = context;
		// Without this check, installing twice would store this handler as its own predecessor,
		// and uncaughtException would then call itself without end.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		}
		Thread.setDefaultUncaughtExceptionHandler(CrashUtil.getInstance());
	}

	public void uncaughtException(Thread thread, Throwable ex) {
		LogUtil.v("pancou","");
		LogUtil.v("pancou",getErrorInfo(ex));
		// When there was no earlier handler, the exception is only logged.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
