package com.pelvivex.comic;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the names ending with a suffix, whatever its case. */
class ExtensionFilter implements FilenameFilter {
	private final String suffix;

	ExtensionFilter(String suffix) {
		this.suffix = suffix;
	}

	@Override
	public boolean accept(File dir, String name) {
		// Only the name is lowered, so the suffix must be given in lower case to match.
		return name.toLowerCase().endsWith(suffix);
	}
}
