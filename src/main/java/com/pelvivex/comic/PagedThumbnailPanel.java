/*
 * Side panel that pages through thumbnails four at a time in a single column. Its content comes
 * either from image files or from the regions of a texture atlas. Whether files is null decides
 * which source is active, and the paging methods branch on that. Each thumbnail gets a
 * ThumbnailDragListener so it can be dragged out toward the PanelManager that owns the panel; file
 * thumbnails also pass their path as the dragged image's name.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PagedThumbnailPanel extends Table {

	public static String	PANEL_NAME	= "explorer";

	/**
	 * Zero-based page being shown; reset to 0 whenever the content is replaced.
	 */
	private int				pageIndex;

	/**
	 * Null means atlas mode, in which regions is the source.
	 */
	private FileHandle[]		files;

	private Table			gridTable;

	private Array<AtlasRegion>	regions;

	private Label			pageLabel;

	private int				itemsPerPage	= 4;
	
	private PanelManager owner;

	private FileHandle	folder;
	public PagedThumbnailPanel(FileHandle fileHandle, PanelManager owner) {
		super();
		gridTable	= new Table();
		this.owner	= owner;
		folder	= fileHandle;
		
		setName(PANEL_NAME);

		buildControls();
		// Only entries accepted by ExtensionFilter for png are listed.
		List<FileHandle>	files	= Arrays.asList(folder.list(new ExtensionFilter("png")));
		setFiles(files);
	}

	public PagedThumbnailPanel(TextureAtlas atlas,
			PanelManager owner) {
		super();
		gridTable	= new Table();
		this.owner	= owner;
		
		setName(PANEL_NAME);

		buildControls();
		setAtlas(atlas);
	}

	public PagedThumbnailPanel(ArrayList<FileHandle> files, PanelManager owner) {
		this.owner	= owner;
		setName(PANEL_NAME);
		
		gridTable	= new Table();
		buildControls();
		setFiles(files);
	}
	
	public void refresh() {
		// Atlas content is fixed once set, so only file mode returns to the first page and
		// rebuilds it.
		if(isAtlasMode()) {
			return;
		}
		pageIndex	= 0;
		showFilePage();
	}


	private void buildControls() {
		final Skin skin = ComicShopApp.skin;

		pageLabel = new Label("0/0", skin);
		TextButton nextButton = new TextButton(ComicShopApp.strings.translate("Next"), skin);
		nextButton.addListener(new PanelNextListener(this));
		TextButton previousButton = new TextButton(ComicShopApp.strings.translate("Previous"), skin);
		previousButton.addListener(new PanelPreviousListener(this));

		Table table = new Table();
		table.add(nextButton).pad(5).size(60, 30).row();
		table.add(previousButton).pad(5).size(60, 30).row();

		// The grid's height fits four 64-pixel thumbnails stacked in one column.
		add(gridTable).height(itemsPerPage * 64).width(80).colspan(2).row();
		add(table);
		add(pageLabel).width(32).row();
		// A transparent, zero-height button that only reserves width on the last row.
		Button spacer = new Button(skin);
		spacer.setColor(1,1,1,0);
		add(spacer).height(0).width(70).row();
	}


	public void setFiles(List<FileHandle> files) {
		this.files = files.toArray(new FileHandle[0]);
		pageIndex = 0;
		showFilePage();
	}


	public void setAtlas(TextureAtlas atlas) {
		this.regions = atlas.getRegions();
		pageIndex = 0;
		showAtlasPage();
	}


	private void showFilePage() {
		gridTable.clear();

		ArrayList<FileHandle> filesOnPage = filesOnPage();

		for (FileHandle file : filesOnPage) {
			// Thumbnails come from the shared cache, and the file path is passed on as the dragged
			// image's name.
			TextureRegion region = ComicShopApp.thumbnails.getThumbnail(file);
			Image image = new Image(region);
			image.addListener(new ThumbnailDragListener(region, this.owner, file.path()));
			gridTable.add(image).size(64).row();
		}

		pageLabel.setText(pageIndex + 1 + "/" + pageCount());

	}


	private void showAtlasPage() {
		gridTable.clear();

		ArrayList<TextureRegion> regionsOnPage = regionsOnPage();

		for (TextureRegion region : regionsOnPage) {
			Image image = new Image(region);
			image.addListener(new ThumbnailDragListener(region,
					this.owner));
			gridTable.add(image).size(64).row();
		}

		pageLabel.setText(pageIndex + 1 + "/" + pageCount());

	}


	final void nextPage() {
		pageIndex++;
		int lastPage = pageCount() - 1;
		// Clamps to the last page. With no content lastPage is -1, so the second check brings the
		// index back to 0.
		if (pageIndex >= lastPage) {
			pageIndex = lastPage;
		}
		if (pageIndex < 0) {
			pageIndex = 0;
		}

		if (isAtlasMode())
			showAtlasPage();
		else
			showFilePage();
	}


	final void previousPage() {
		pageIndex--;
		if (pageIndex <= 0) {
			pageIndex = 0;
		}

		if (isAtlasMode())
			showAtlasPage();
		else
			showFilePage();
	}


	private ArrayList<FileHandle> filesOnPage() {
		int end, start;

		ArrayList<FileHandle> filesOnPage = new ArrayList<>();

		// Example: 10 files on page 2 give start 8 and end 12, clamped to 10, so the page shows
		// two thumbnails.
		start = pageIndex * itemsPerPage;
		end = start + itemsPerPage;
		if (end > files.length)
			end = files.length;

		for (int index = start; index < end; index++) {
			filesOnPage.add(files[index]);
		}

		return filesOnPage;
	}


	private ArrayList<TextureRegion> regionsOnPage() {
		int end, start;
		ArrayList<TextureRegion> regionsOnPage = new ArrayList<>();

		start = pageIndex * itemsPerPage;
		end = start + itemsPerPage;
		if (end > regions.size)
			end = regions.size;

		for (int index = start; index < end; index++) {
			regionsOnPage.add(regions.get(index));
		}

		return regionsOnPage;
	}


	private int pageCount() {
		if (files == null)
			return (int) Math.ceil(regions.size / (double) itemsPerPage);
		else
			return (int) Math.ceil(files.length / (double) itemsPerPage);
	}


	private boolean isAtlasMode() {
		return files == null;
	}


	/**
	 * False when the active source is empty, or when neither files nor regions was ever set.
	 */
	public boolean hasContent() {
		boolean hasContent = true;
		if (files != null) {
			if (files.length == 0)
				hasContent = false;
		} else {
			if (regions != null) {
				if (regions.size == 0)
					hasContent = false;
			} else
				hasContent = false;
		}

		return hasContent;
	}
}
