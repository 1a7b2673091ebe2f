package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

public interface Platform {
	/** 文件选取回调服务。 */
	public abstract void requestFile(FileCallback callback);

	/** 字符串选取回调服务。 */
	public abstract void requestString(StringCallback callback);

	/** App中文件解析。 */
	public abstract FileHandle resolveFile(String path);
}
