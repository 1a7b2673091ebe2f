/*
 * Full-screen chooser that lists the image files and folders of one directory as check boxes and
 * returns the checked entries through a callback. populate rebuilds the rows and clears the
 * selection whenever dir changes; UpDirListener moves dir to its parent and FolderClickListener is
 * given each listed folder. OK passes selected to ConfirmSelectionListener, while Cancel only pops
 * the screen.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.HashSet;
import java.util.Set;

/** A file chooser screen using LibGDX. */
public class FileChooser extends BaseScreen {

	/** The selected paths in the current directory. */
	Set<String> selected = new HashSet<>();
	/** The path label. */
	private Label pathLabel;
	/** The directory up button. */
	private TextButton upButton;
	/** The file list table. */
	private Table list;
	/** Current directory. */
	FileHandle dir;

	/**
	 * Create a file chooser that reports the selection to the given callback.
	 */
	public FileChooser(final FileSelectionCallback callback) {

		dir = Gdx.files.external("");

		Skin skin = ComicShopApp.skin;
		Table main = new Table();

		pathLabel = new Label(dir.path(), skin);
		upButton = new TextButton(ComicShopApp.strings.get("Up"), skin);
		upButton.addListener(new UpDirListener(this, skin));
		list = new Table();
		// populate uses list and pathLabel, so it has to run after both are created.
		populate(skin);

		ScrollPane scroll = new ScrollPane(list, skin);

		TextButton ok = new TextButton(ComicShopApp.strings.get("OK"), skin);
		ok.addListener(new ConfirmSelectionListener(this, callback));
		TextButton cancel = new TextButton(ComicShopApp.strings.get("Cancel"), skin);
		cancel.addListener(new CancelListener(this));

		Table path = new Table();
		path.add(pathLabel).fillX().expandX().left().pad(10f);
		path.add(upButton).size(80, 30).fillX().expandX().right().pad(10f);

		// The layout has three rows: the path bar with the Up button, the scrolling list, then the
		// OK and Cancel buttons.
		main.add(path).fillX().expandX().pad(10f).row();
		main.add(scroll).fillX().expandX().pad(10f).row();
		Table buttons = new Table();
		buttons.add(ok).size(80, 30).padRight(30f);
		buttons.add(cancel).size(80, 30).padLeft(30f);
		main.add(buttons).fillX().expandX().pad(10f);

		main.setFillParent(true);

		stage.addActor(main);
	}

	/**
	 * Populate the list with directory contents.
	 * 
	 * @param skin
	 */
	final void populate(Skin skin) {
		// selected is emptied along with the rows, so checks made in one directory are dropped
		// whenever the list is rebuilt.
		list.clear();
		selected.clear();
		for (FileHandle fh : dir.list()) {
			String ext = fh.extension();
			// Keeps folders and png, jpg or bmp files in any letter case, and skips every name
			// that starts with a dot.
			if ((fh.isDirectory()
				|| ext.equalsIgnoreCase("png")
				|| ext.equalsIgnoreCase("jpg") || ext
					.equalsIgnoreCase("bmp")) && !fh.name().startsWith(".")) {
				CheckBox checkBox = new CheckBox(fh.name(), skin);
				checkBox.addListener(new CheckBoxPathListener(this, checkBox));
				list.add(checkBox).fillX().expandX().left();
				// Folders get an Enter button in the same row; files get only the check box.
				if (fh.isDirectory()) {
					TextButton enter = new TextButton(
						ComicShopApp.strings.get("Enter"), skin);
					enter.addListener(new FolderClickListener(this, fh, skin));
					list.add(enter).size(80, 30).fillX().expandX();
				}
				list.row();
			}
		}
		// The label shows the absolute path, replacing the dir.path() text set at construction.
		pathLabel.setText(dir.file().getAbsolutePath());
	}

	@Override
	public void render(float delta) {
		super.render(delta);

	}

	@Override
	public void dispose() {

	}
}
