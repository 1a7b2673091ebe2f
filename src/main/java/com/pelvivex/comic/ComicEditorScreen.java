/*
 * Builds the comic editor screen: a tool menu on the left, a rows-by-columns grid of page cells in
 * the middle, and a side panel of thumbnails on the right. Button listeners and
 * ImageTypeChangeListener call back into this screen through its package-visible fields
 * panelManager, sidePanel, modeSelect and colorPicker. Each swaps the thumbnail panel, sets the
 * PanelManager mode or acts on the highlighted actor. Saving runs through captureScreen: it adds a
 * watermark, then starts a thread whose task is later posted back to the render thread. That task
 * reads the grid's pixels, using readPixels here.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import java.nio.ByteBuffer;

public class ComicEditorScreen extends BaseScreen {
    private final Table menuTable;
    /**
     * Item order must match the cases in ImageTypeChangeListener: 0 avatar, 1 background, 2
     * dialog, 3 doodle, 4 customize.
     */
    SelectBox<String> modeSelect;
    SelectBox<String> axisSelect;
    /**
     * Owns the page strips and the highlighted actor that the tool listeners and
     * ColorSelectCallback act on.
     */
    PanelManager panelManager;
    /**
     * Holds modeSelect followed by one thumbnail panel, which DoodleFunClickListener and resume
     * find by PagedThumbnailPanel.PANEL_NAME.
     */
    final Table sidePanel;
    FileHandle selectedFile = null;
    private Table gridTable;
    /**
     * Built once in the constructor; PaletteClickListener re-adds its window to the stage each
     * time it opens the picker.
     */
    ColorPickerDialog colorPicker;

    /**
     * comic editor main screen
     *
     * @param rows    rows per layout
     * @param columns columns per layout
     */
    public ComicEditorScreen(int rows, int columns) {
        Skin skin = ComicShopApp.skin;
        Table layout = new Table();
        layout.setFillParent(true);
        menuTable = new Table();
        sidePanel = new Table();
        TextButton avatarButton = new TextButton(ComicShopApp.strings.get("Avatar"), skin);
        avatarButton.addListener(new ReloadListener(this, sidePanel, ComicShopApp.avatarAtlas, ElementType.AVATAR));

        TextButton backgroundButton = new TextButton(ComicShopApp.strings.get("Background"), skin);
        backgroundButton.addListener(new ReloadListener(this, sidePanel, ComicShopApp.backgroundAtlas, ElementType.BACKGROUND));

        TextButton dialogButton = new TextButton(ComicShopApp.strings.get("Dialog"), skin);
        dialogButton.addListener(new ReloadListener(this, sidePanel, ComicShopApp.dialogAtlas, ElementType.DIALOG));

        TextButton doodleButton = new TextButton(ComicShopApp.strings.get("Doodle Fun"), skin);
        doodleButton.addListener(new DoodleFunClickListener(this));

        TextButton customButton = new TextButton(ComicShopApp.strings.get("Customize"), skin);
        customButton.addListener(new OpenChooserListener(this));

        TextButton saveButton = new TextButton(ComicShopApp.strings.get("Save"), skin);
        saveButton.addListener(new CaptureListener(this));

        TextButton shareButton = new TextButton(ComicShopApp.strings.get("Share"), skin);
        shareButton.addListener(new SaveListener(this));

        TextButton quitButton = new TextButton(ComicShopApp.strings.get("Back"), skin);
        quitButton.addListener(new BackListener(this));
        // Two-column grid: the axis select box spans both columns, and below it sit four rows of
        // paired 30-pixel tool buttons.
        Table tools = new Table();
        Button minusButton = new Button(createToolIcon("zoom-out", "Out", skin), skin);
        minusButton.addListener(new ScaleDownListener(this));

        Button moveDownButton = new Button(createToolIcon("download3", "Down", skin), skin);
        moveDownButton.addListener(new LowerZOrderListener(this));

        Button plusButton = new Button(createToolIcon("zoom-in", "In", skin), skin);
        plusButton.addListener(new ScaleUpListener(this));

        Button moveUpButton = new Button(createToolIcon("upload3", "Up", skin), skin);
        moveUpButton.addListener(new RaiseZOrderListener(this));

        Button rotateButton = new Button(createToolIcon("loop2", "Turn", skin), skin);
        rotateButton.addListener(new RotateClickListener(this));

        Button mirrorButton = new Button(createToolIcon("mirror", "Flip", skin), skin);
        mirrorButton.addListener(new MirrorClickListener(this));
        Button colorButton = new Button(createToolIcon("Palette", "Color", skin), skin);
        colorButton.addListener(new PaletteClickListener(this));

        Button deleteButton = new Button(createToolIcon("Eraser", "Del", skin), skin);
        deleteButton.addListener(new DeleteClickListener(this));
        axisSelect = new SelectBox<>(skin);
        axisSelect.setItems("XY", "X", "Y");
        axisSelect.setSelectedIndex(0);
        tools.add(axisSelect).colspan(2).width(70).row();
        tools.add(minusButton).pad(5).size(30);
        tools.add(plusButton).pad(5).size(30).row();
        tools.add(moveDownButton).pad(5).size(30);
        tools.add(moveUpButton).pad(5).size(30).row();
        tools.add(rotateButton).pad(5).size(30);
        tools.add(mirrorButton).pad(5).size(30).row();
        tools.add(colorButton).pad(5).size(30);
        tools.add(deleteButton).pad(5).size(30).row();
        gridTable = new Table();
        // PanelManager must exist before the loop below, because each strip is registered with it
        // as it is created.
        panelManager = new PanelManager(gridTable, this);
        gridTable.pad(15);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Strips are numbered row by row. With 3 columns, row 1 column 2 gives i = 5, so
                // the names are strip_5 and background_5.
                int i = row * columns + col;
                PageStrip strip = new PageStrip(i);
                strip.setName("strip_" + i);
                panelManager.addStrip(strip);
                PageImage cell = createPageImage(strip);
                cell.setName("background_" + i);
                gridTable.add(cell).expand().fill().left().pad(5);
            }
            gridTable.row();
        }
        PagedThumbnailPanel backLayout = new PagedThumbnailPanel(ComicShopApp.backgroundAtlas, panelManager);
        // Background mode matches the background thumbnail panel shown below and modeSelect index
        // 1 set at the end.
        panelManager.setMode(ElementType.BACKGROUND);
        menuTable.add(tools).padTop(10).padBottom(5).row();
        menuTable.add(saveButton).pad(5).size(70, 28).padTop(15).row();
        menuTable.add(shareButton).pad(5).size(70, 28).row();
        menuTable.add(quitButton).pad(5).size(70, 28).row();

        final String[] elements = {
                ComicShopApp.strings.get("Avatar"),
                ComicShopApp.strings.get("Background"),
                ComicShopApp.strings.get("Dialog"),
                ComicShopApp.strings.get("Doodle Fun"),
                ComicShopApp.strings.get("Customize")
        };
        // modeSelect must be created before showInSidePanel, which adds it to the top of the side
        // panel.
        modeSelect = new SelectBox<>(skin);
        modeSelect.setItems(elements);
        modeSelect.addListener(new ImageTypeChangeListener(this));
        showInSidePanel(backLayout);
        refreshBackground();
        layout.add(menuTable);
        layout.add(gridTable).expand().fill();
        layout.add(sidePanel);
        stage.addActor(layout);

        // Strips are added after the layout table, so the stage draws them on top of the grid
        // cells.
        for (PageStrip strip : panelManager.getStrips()) {
            stage.addActor(strip);
        }
        colorPicker = createColorPicker(skin);
        // Index 1 is the background entry, in line with the panel and mode set above.
        modeSelect.setSelectedIndex(1);
    }

    /**
     * Replaces the side panel content with a thumbnail panel for the given atlas and switches
     * PanelManager to the matching element type.
     */
    final void loadLayer(Table layout, TextureAtlas atlas, ElementType mode) {
        showInSidePanel(new PagedThumbnailPanel(atlas, panelManager));
        panelManager.setMode(mode);
    }

    /**
     * Clears the side panel and rebuilds it, with modeSelect always first and the given panel
     * below it, so only one thumbnail panel is present at a time.
     */
    void showInSidePanel(Table panel) {
        sidePanel.clearChildren();
        sidePanel.add(modeSelect).width(80).pad(5).row();
        sidePanel.add(panel).row();
    }

    private ColorPickerDialog createColorPicker(Skin skin) {
        return new ColorPickerDialog(
                ComicShopApp.strings.get("Select Color"), skin, new ColorSelectCallback(this)
        );
    }

    private Stack createToolIcon(String region, String word, Skin skin) {
        Label label = new Label(ComicShopApp.strings.get(word), skin);
        label.setAlignment(Align.center);
        Image icon = new Image(ComicShopApp.editIconAtlas.findRegion(region));
        icon.setScaling(Scaling.fit);
        return new Stack(icon, label);
    }

    /**
     * Uses a 1x1 light-grey pixmap as the grid's backdrop; the table background stretches it over
     * the grid. The pixmap is disposed once the region has been built. This runs in the
     * constructor and again in resume.
     */
    private void refreshBackground() {
        Pixmap pm = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pm.setColor(Color.LIGHT_GRAY);
        pm.fillRectangle(0, 0, 1, 1);
        gridTable.setBackground(
                new TextureRegionDrawable(
                        ComicShopApp.thumbnails.createRegion("bk", pm)));
        pm.dispose();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
    }

    /**
     * Each page cell is a 1x1 white region stretched to fill its grid slot and bound to its strip.
     */
    private PageImage createPageImage(PageStrip strip) {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fillRectangle(0, 0, 1, 1);
        PageImage cell = new PageImage(ComicShopApp.thumbnails.createRegion("page", pixmap), strip);
        cell.setScaling(Scaling.stretch);
        pixmap.dispose();
        return cell;
    }

    /**
     * Converts the grid's stage-space corners to screen coordinates for the later pixel read. It
     * clears the highlight so the highlight does not appear in the image. The watermark is sized
     * and placed before the worker thread starts.
     */
    public void captureScreen(final FileHandle f) {
        final Vector2 topLeft = new Vector2(gridTable.getX(), gridTable.getY());
        final Vector2 bottomRight = new Vector2(gridTable.getX() + gridTable.getWidth(), gridTable.getY() + gridTable.getHeight());
        stage.stageToScreenCoordinates(topLeft);
        stage.stageToScreenCoordinates(bottomRight);
        panelManager.clearHighlight();
        Actor watermark = ComicShopApp.createWatermarkActor();
        float x = gridTable.getX();
        float w = gridTable.getWidth();
        if (watermark.getWidth() > w) {
            watermark.setWidth(w);
        }
        // Right-aligns the watermark 3 units above the stage bottom. With a grid 400 wide and a
        // watermark 120 wide, it sits at x + 280; a 500-wide watermark is first capped to 400 and
        // sits at x.
        watermark.setPosition(x + (w - watermark.getWidth()), 3);
        Color color = Color.RED.cpy();
        color.a = 0.75f;
        watermark.setColor(color);
        stage.addActor(watermark);
        Thread cropThread = new Thread(new CaptureRunnable(this, topLeft, bottomRight, f, watermark));
        cropThread.start();
    }

    /**
     * Reads a w-by-h RGBA block from the current GL framebuffer into a new pixmap. The caller must
     * be on the render thread.
     */
    public static Pixmap readPixels(int x, int y, int w, int h, boolean flipY) {
        // Pack alignment 1 makes rows tightly packed, so each row is exactly w * 4 bytes, as the
        // row copy below assumes.
        Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
        final Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        ByteBuffer pixels = pixmap.getPixels();
        Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
        final byte[] lines = new byte[w * h * 4];
        // GL returns rows bottom-up, so the flip copies the last row first. With w = 2 and h = 3,
        // numBytes is 8 and row i = 0 comes from offset (3 - 0 - 1) * 8 = 16.
        if (flipY) {
            final int numBytes = w * 4;
            for (int i = 0; i < h; i++) {
                pixels.position((h - i - 1) * numBytes);
                pixels.get(lines, i * numBytes, numBytes);
            }
            pixels.clear();
            pixels.put(lines);
        } else {
            pixels.clear();
            pixels.get(lines);
        }
        return pixmap;
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
        // Releases the thumbnail resources before the side panel and page cells rebuild their
        // images below.
        if (ComicShopApp.thumbnails != null) ComicShopApp.thumbnails.dispose();
        Actor actor = sidePanel.findActor(PagedThumbnailPanel.PANEL_NAME);
        if (actor != null) {
            ((PagedThumbnailPanel) actor).refresh();
            sidePanel.invalidate();
        }
        // A strip child's name is treated as an external file path. Children with a null name or a
        // missing file keep their current drawable. Named children are assumed to be Image actors.
        for (PageStrip strip : panelManager.getStrips()) {
            for (Actor it : strip.getChildren()) {
                String cellName = it.getName();
                if (cellName != null) {
                    FileHandle file = Gdx.files.external(cellName);
                    if (file.exists()) {
                        ((Image) it).setDrawable(new TextureRegionDrawable(ComicShopApp.thumbnails.loadRegion(file)));
                    }
                }
            }
        }
        refreshBackground();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Shows the post-save window with the file's absolute path. It offers sharing, finishing or
     * closing, then requests an interstitial ad.
     */
    final void showSaveDialog(FileHandle f) {
        Skin skin = ComicShopApp.skin;
        Window window = new Window(ComicShopApp.strings.get("Next"), skin);
        Label text = new Label(ComicShopApp.strings.get("LABEL_AFTER_SAVE1") + f.file().getAbsolutePath() + ComicShopApp.strings.get("LABEL_AFTER_SAVE2"), skin);
        text.setWrap(true);
        TextButton viewButton = new TextButton(ComicShopApp.strings.get("Share"), skin);
        viewButton.addListener(new OpenFileListener(this, f));
        TextButton okButton = new TextButton(ComicShopApp.strings.get("Like it"), skin);
        okButton.addListener(new ExitListener(this));
        TextButton closeButton = new TextButton(ComicShopApp.strings.get("Later"), skin);
        closeButton.addListener(new CloseWindowListener(this, window));
        window.add(text).fillX().expandX().row();
        Table box = new Table();
        box.add(viewButton).size(90, 35).pad(10);
        box.add(okButton).size(90, 35).pad(10);
        box.add(closeButton).size(90, 35).pad(10);
        window.add(box).fillX().expandX().row();
        float width = stage.getWidth();
        float height = stage.getHeight();
        // The window sits 20% in from the left and bottom and covers 60% of each dimension. On an
        // 800x480 stage that is 160,96 with size 480x288, which centres it.
        window.setBounds(0.2f * width, 0.2f * height, width * 0.6f, height * 0.6f);
        stage.addActor(window);
        GameApp.showInterstitial();
    }

    /**
     * Prompts the user to get the doodle app. It is reached when the external avatar folder is
     * missing or holds no usable content.
     */
    final void showRecommendDialog() {
        Skin skin = ComicShopApp.skin;
        Window window = new Window(ComicShopApp.strings.get("Doodle Fun"), skin);
        Label text = new Label(ComicShopApp.strings.get("LABEL_RECOMMEND_DOODLE"), skin);
        text.setWrap(true);
        TextButton okButton = new TextButton(ComicShopApp.strings.get("Get it now"), skin);
        okButton.addListener(new GetDoodleListener(this, window));
        TextButton cancelButton = new TextButton(ComicShopApp.strings.get("Cancel"), skin);
        cancelButton.addListener(new CloseDialogListener(this, window));
        Table buttonTable = new Table();
        buttonTable.add(okButton).size(100, 35).padRight(10);
        buttonTable.add(cancelButton).size(100, 35).padLeft(10);
        window.add(text).fill().expand().row();
        window.add(buttonTable).pad(10);
        window.setWidth(stage.getWidth() * 0.6f);
        window.setHeight(stage.getHeight() * 0.6f);
        // Centres the 60%-size window by halving the leftover space on each axis.
        window.setPosition((stage.getWidth() - window.getWidth()) / 2, (stage.getHeight() - window.getHeight()) / 2);
        stage.addActor(window);
    }

}
