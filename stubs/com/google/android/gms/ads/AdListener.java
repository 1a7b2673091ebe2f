/* Stand-in for Google's ad listener: a() when the ad is closed, d() when it is loaded. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}

	public void d() {
	}
}
