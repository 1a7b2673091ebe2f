package com.pelvivex.comic;

public interface StringCallback {
	/** Called with the resulting string. */
	public abstract void accept(String value);
}
