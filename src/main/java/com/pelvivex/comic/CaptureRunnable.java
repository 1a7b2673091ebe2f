/*
 * Runs on the worker thread that ComicEditorScreen.captureScreen starts. It waits, then passes the
 * screen-space crop corners, the target file and the watermark actor to a CropSaveTask that is
 * queued for the render thread.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

class CaptureRunnable implements Runnable {
    final ComicEditorScreen editor;
    private final Vector2 startPoint;
    private final Vector2 endPoint;
    private final FileHandle file;
    private final Actor actor;

    CaptureRunnable(ComicEditorScreen editor, Vector2 startPoint, Vector2 endPoint, FileHandle file, Actor actor) {
        this.editor = editor;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.file = file;
        this.actor = actor;
    }

    @Override
    public void run() {
        try {
            // The half-second pause happens off the render thread, so the stage keeps drawing
            // frames meanwhile, including ones that show the newly added watermark.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // postRunnable queues the task to run on the libGDX render thread, the only thread where
        // GL calls are valid.
        Gdx.app.postRunnable(new CropSaveTask(this, startPoint, endPoint, file, actor));
    }
}
