/*
 * Saves a rectangle of the screen as a PNG, then clears the editor's highlight, removes the given
 * actor and shows the save dialog for the file.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

class CropSaveTask implements Runnable {
	private final Vector2 start;
	private final Vector2 end;
	private final FileHandle file;
	private final Actor actor;
	final CaptureRunnable owner;

	CropSaveTask(CaptureRunnable owner, Vector2 start, Vector2 end,
		FileHandle file, Actor actor) {
		this.owner = owner;
		this.start = start;
		this.end = end;
		this.file = file;
		this.actor = actor;
	}

	@Override
	public void run() {
		// The rectangle spans start.x to end.x and end.y to start.y; with start (10, 200) and end
		// (110, 50) it reads x 10, y 50, width 100, height 150.
		Pixmap pixmap = ComicEditorScreen.readPixels((int) start.x,
			(int) end.y, (int) (end.x - start.x), (int) -(end.y - start.y),
			true);
		PixmapIO.writePNG(file, pixmap);
		pixmap.dispose();
		owner.editor.panelManager.clearHighlight();
		actor.remove();
		owner.editor.showSaveDialog(file);
	}

}
