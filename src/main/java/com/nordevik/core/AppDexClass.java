/*
 * Creates an object by class name and constructor signature, from a dex file or the app's own
 * loader; any failure gives null.
 */
package com.nordevik.core;

import android.content.Context;
import android.text.TextUtils;

import com.nordevik.core.util.LogUtil;

import dalvik.system.DexClassLoader;

public class AppDexClass {
	// dexPath为空时用context自己的ClassLoader加载，否则从该dex文件加载
	public static Object loadDexObject(Context context, String dexPath,
			String className, Class[] parameterTypes, Object... args) {
		try {
			ClassLoader loader = context.getClassLoader();
			if (!TextUtils.isEmpty(dexPath)) {
				// The context loader is the parent, so classes it can already find win over the
				// dex's copy.
				loader = new DexClassLoader(dexPath, null, null, loader);
			}
			return loader.loadClass(className).getConstructor(parameterTypes)
					.newInstance(args);
		} catch (Exception e) {
			LogUtil.e("pancou", "加载" + className + "失败：" + e);
			return null;
		}
	}
}
