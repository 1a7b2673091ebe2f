/*
 * Gallery screen that lists the image files in the app folder and shows them four at a time in a 2
 * x 2 thumbnail grid, with previous, next and back buttons. The paging listeners change pageIndex
 * directly and then call refreshPage. refreshPage rebuilds the grid from pageFiles and updates the
 * page label. Clicking a thumbnail opens it through ImageClickListener.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class ComicPickerScreen extends BaseScreen {

	/**
	 * Zero-based current page. It is package-visible so the paging listeners can change it before
	 * calling refreshPage.
	 */
	int						pageIndex	= 0;

	private ArrayList<FileHandle>	imageFiles	= new ArrayList<>();

	private Table				gridTable	= new Table();

	private TextButton			nextButton;

	private TextButton			previousButton;

	private Label				pageLabel;

	private TextButton			backButton;


	public ComicPickerScreen() {
		final Skin skin = ComicShopApp.skin;

		Table layout = new Table();
		layout.setFillParent(true);

		// Only plain files ending in png, jpg or bmp, in any letter case, are kept, and the list
		// is read once, at construction.
		FileHandle[] files = ComicShopApp.getAppFolder().list();
		for (FileHandle file : files) {
			if (!file.isDirectory()
					&& (file.extension().equalsIgnoreCase("png")
							|| file.extension().equalsIgnoreCase("jpg") || file
							.extension().equalsIgnoreCase("bmp")))
				imageFiles.add(file);
		}

		Table controls = new Table();
		nextButton = new TextButton(ComicShopApp.strings.translate("Next"), skin);
		nextButton.addListener(new NextPageListener(this));
		previousButton = new TextButton(ComicShopApp.strings.translate("Previous"), skin);
		previousButton.addListener(new PreviousPageListener(this));
		pageLabel = new Label("0/0", skin);
		backButton = new TextButton(ComicShopApp.strings.translate("Back"), skin);
		backButton.addListener(new BackClickListener(this));

		pageLabel.setAlignment(Align.center);

		// Fills the grid and the page label before the controls are laid out.
		refreshPage();

		controls.add(previousButton).size(90, 35).pad(5);
		controls.add(pageLabel).size(90, 35).pad(5);
		controls.add(nextButton).size(90, 35).pad(5);
		controls.add(backButton).size(90, 35).pad(5);

		layout.add(gridTable).fill().expand().row();
		layout.add(controls).fillX().expandX();
		layout.pad(8);

		stage.addActor(layout);
	}


	void refreshPage() {
		gridTable.clear();

		ArrayList<FileHandle> pageFiles = pageFiles();

		// 2 x 2 grid of thumbnails per page
		for (int row = 0; row < 2; row++) {
			for (int col = 0; col < 2; col++) {
				int index = row * 2 + col;
				Actor actor;
				// Slots past the end of the page's files get an Empty label, so a page with 1 file
				// shows 1 thumbnail and 3 labels.
				if (index >= pageFiles.size()) {
					actor = new Label(ComicShopApp.strings.translate("Empty"), ComicShopApp.skin);
					((Label) actor).setAlignment(Align.center);
				} else {
					FileHandle file = pageFiles.get(index);
					actor = new Image(ComicShopApp.thumbnails.getThumbnail(file));
					actor.addListener(new ImageClickListener(this, file));
				}

				// uniform gives all four cells the same size, whether they hold an image or a
				// label.
				gridTable.add(actor).uniform().fill().expand().pad(5);
			}
			gridTable.row();
		}

		// Shows the one-based page over the total; with no files this reads 1/0.
		pageLabel.setText(pageIndex + 1 + "/" + pageCount());
	}


	private ArrayList<FileHandle> pageFiles() {
		int end, start;

		int count = imageFiles.size();
		start = pageIndex * 4;
		// Example: 9 files with pageIndex 2 give start 8 and end 12, clamped to 9, so the page
		// holds one file.
		end = (pageIndex + 1) * 4;
		if (end > count)
			end = count;

		ArrayList<FileHandle> files = new ArrayList<>();
		for (int index = start; index < end; index++) {
			files.add(imageFiles.get(index));
		}

		return files;
	}


	final int pageCount() {
		return (int) Math.ceil(imageFiles.size() / 4.0);
	}


	@Override
	public void resume() {
		super.resume();
		// On resume the thumbnail cache is disposed and the page is rebuilt, so thumbnails are
		// fetched again.
		if (ComicShopApp.thumbnails != null) {
			ComicShopApp.thumbnails.dispose();
		}
		refreshPage();
	}

}
