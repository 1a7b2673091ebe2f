/* Stand-in for Google's ad size: only the banner size the app uses. */
package com.google.android.gms.ads;

public class AdSize {
	/** Banner. */
	public static final AdSize a = new AdSize();
}
