/*
 * Distribution stores; MarketConfig picks a constant by the exact trimmed config text.
 */
package com.pelvivex.comic;

public enum Store {
	GOOGLE_PLAY,
	GOOGLE_PLAY_PAID,
	AMAZON,
	AMAZON_PAID,
	CN360
}
