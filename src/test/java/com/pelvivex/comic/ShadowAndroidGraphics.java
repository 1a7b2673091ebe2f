package com.pelvivex.comic;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** GPU stand-in: Robolectric has no EGL, so the check for OpenGL ES 2.0 is answered here. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		// Answers yes unconditionally; no device or EGL query is made.
		return true;
	}
}
