/*
 * Stand-in for the Umeng analytics agent (com.umeng.a.g), an obfuscated SDK class that no
 * package registry serves. It only logs what the app reports.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class g {
	private static final String TAG = "umeng";

	/** Session resumed. */
	public static void a(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	/** Session paused. */
	public static void b(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	/** An event. */
	public static void a(Context context, String event) {
		Log.i(TAG, "event " + event);
	}
}
