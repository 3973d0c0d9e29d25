/*
 * Tests LogUtil's logcat switch, CrashUtil's uncaught-exception chaining and the moshao banner
 * toast under Robolectric. Every test alters global state, so the fields keep System.out and the
 * default handler as they were at construction, and restore() puts them back, with logging
 * switched off, after each test.
 */
package com.nordevik.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.moshao;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {
	private final PrintStream stdout = System.out;
	private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOutput() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
		LogUtil.setENABLE_LOGCAT(false);
		Thread.setDefaultUncaughtExceptionHandler(handler);
	}

	@Test
	public void logPrintsOnlyWhenEnabled() {
		// Logged before enabling, so it must be absent from the output.
		LogUtil.v("t", "off");
		LogUtil.setENABLE_LOGCAT(true);
		LogUtil.d("t", "d");
		LogUtil.e("t", "e");
		LogUtil.i("t", "i");
		LogUtil.v("t", "v");
		LogUtil.w("t", "w");
		LogUtil.w("t", "");
		// Only messages appear, one per line on System.out and without tags, and the empty w
		// message adds no line; stripping \r keeps the check independent of the line separator.
		assertEquals("d\ne\ni\nv\nw\n", out.toString().replace("\r", ""));
	}

	@Test
	public void crashUtilLogsUncaughtException() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Throwable[] passedOn = new Throwable[1];
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable ex) {
				passedOn[0] = ex;
			}
		});
		CrashUtil.getInstance().setDefaultUncaughtExceptionHandler(activity);
		// The repeat install must still leave the test's handler as the one CrashUtil passes the
		// exception on to.
		CrashUtil.getInstance().setDefaultUncaughtExceptionHandler(activity); // installed twice
		assertSame(CrashUtil.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		LogUtil.setENABLE_LOGCAT(true);
		IllegalStateException boom = new IllegalStateException("boom");
		// Calls the handler directly instead of throwing, so the test thread survives to inspect
		// what was printed.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
		assertTrue(out.toString().contains("java.lang.IllegalStateException: boom"));
		// The printed stack trace includes this test's own frame.
		assertTrue(out.toString().contains("at com.nordevik.core.util.AndroidUtilTest"));
		assertSame(boom, passedOn[0]); // the previous handler still ends the app
	}

	@Test
	public void bannerToastShowsThreeTimes() {
		moshao.toast(Robolectric.buildActivity(Activity.class).setup().get());
		// ShadowToast counts every toast shown during the test.
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("www.xinghe.example"));
	}
}
