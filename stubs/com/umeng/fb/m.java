/*
 * Stand-in for the Umeng feedback agent (com.umeng.fb.m), an obfuscated SDK class that no
 * package registry serves. It only logs what the app asks of it.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class m {
	private static final String TAG = "umeng";

	public m(Context context) {
	}

	/** Syncs the feedback replies. */
	public void c() {
		Log.i(TAG, "feedback sync");
	}

	/** Opens the feedback conversation. */
	public void f() {
		Log.i(TAG, "feedback conversation");
	}
}
