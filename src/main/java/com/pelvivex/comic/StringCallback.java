package com.pelvivex.comic;

/**
 * Receives the string a Platform supplies in answer to requestString.
 */
public interface StringCallback {
	/** Called with the resulting string. */
	void accept(String value);
}
