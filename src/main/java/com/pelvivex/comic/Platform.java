/*
 * Platform services GameApp forwards to; without one, requests do nothing and renderText returns
 * null.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

public interface Platform {
	/** 文件选取回调服务。 */
	void requestFile(FileCallback callback);

	/** 字符串选取回调服务。 */
	void requestString(StringCallback callback);

	/** 把文字画成图片文件。 */
	FileHandle renderText(String text);
}
