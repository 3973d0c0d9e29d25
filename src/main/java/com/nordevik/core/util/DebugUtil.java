/*
 * Debug helpers. Two of them run cat on /proc/cpuinfo or /proc/meminfo and gather its output. The
 * third estimates frame rate through one static CFPSMaker that getFPS updates on each call.
 */
package com.nordevik.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class DebugUtil {

	static class CFPSMaker {

		public static final int FPS = 8;
		// 每帧的周期
		public static final long PERIOD = 1000000000 / FPS;
		// 时间间隔
		public static final long FPS_MAX_INTERVAL = 1000000000;
		// 记录FPS值
		private double nowFPS = 0;
		// 运行的时间间隔
		private long interval = 0;
		// 桢数累计
		private long frameCount = 0;

		private long time = System.nanoTime();

		// 要求FPS输出格式化字符串
		private DecimalFormat df = new DecimalFormat("0.0");

		// 返回格式化后的FPS值
		public String getFPS() {
			return df.format(nowFPS);
		}

		public long getFrameCount() {
			return frameCount;
		}

		public long getInterval() {
			return interval;
		}

		public double getNowFPS() {
			return nowFPS;
		}

		public long getTime() {
			return time;
		}

		public void makeFPS() {

			frameCount++;
			// interval grows by PERIOD per call, not by real time, so the measurement happens once
			// every 8 calls. At that point the frames counted are divided by the real nanoseconds
			// elapsed; for example, 8 frames over 0.5 s gives 16.0.
			interval += PERIOD;
			if (interval >= FPS_MAX_INTERVAL) {
				long now = System.nanoTime();
				long realNanos = now - time;
				// The cast makes this a floating-point division before the result is scaled to
				// seconds.
				nowFPS = frameCount / (double) realNanos;
				nowFPS *= 1000000000;
				frameCount = 0;
				interval = 0;
				// Resetting the count and the timestamp starts a new 8-call window.
				time = now;
			}
		}

		public void setFrameCount(long frameCount) {
			this.frameCount = frameCount;
		}

		public void setInterval(long interval) {
			this.interval = interval;
		}

		public void setNowFPS(double nowFPS) {
			this.nowFPS = nowFPS;
		}

		public void setTime(long time) {
			this.time = time;
		}
		
		

	}

	public static String getCPUInfo()// 获取CPU信息
	{
		String cpuinfo = "";

		try {
			String[] args = { "/system/bin/cat", "/proc/cpuinfo" };
			ProcessBuilder cmd = new ProcessBuilder(args);

			Process process = cmd.start();
			InputStream in = process.getInputStream();

			byte[] re = new byte[1024];

			int len;
			// Each chunk of up to 1024 bytes is logged and then appended. An IOException returns
			// whatever was gathered, which may be an empty string.
			while ((len = in.read(re)) != -1) {
				LogUtil.v("pancou",new String(re, 0, len));
				cpuinfo = cpuinfo + new String(re, 0, len);
			}

			in.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return cpuinfo;

	}

	/**
	 * Being static, this one counter is shared by every caller of getFPS.
	 */
	private static CFPSMaker fps = new CFPSMaker();

	// 每帧调用一次，返回最近8帧的帧率
	public static String getFPS() {
		fps.makeFPS();
		return fps.getFPS();
	}

	public static String getMemoryInfo() {
		String memoryInfo = new String();
		try {
			String[] args = { "/system/bin/cat", "/proc/meminfo" };
			ProcessBuilder cmd = new ProcessBuilder(args);

			Process process = cmd.start();
			InputStream in = process.getInputStream();

			byte[] re = new byte[1024];

			int len;
			while ((len = in.read(re)) != -1) {
				LogUtil.v("pancou",new String(re, 0, len));
				memoryInfo = memoryInfo + new String(re, 0, len);
			}

			in.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return memoryInfo;
	}

}
