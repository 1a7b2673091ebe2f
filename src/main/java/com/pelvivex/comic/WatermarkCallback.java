/*
 * Takes the entered text, stores it through ComicShopApp.setWatermark, then shows it in the
 * settings screen's label.
 */
package com.pelvivex.comic;

class WatermarkCallback implements StringCallback {

	final SettingsScreen screen;

	WatermarkCallback(SettingsScreen screen) {
		this.screen = screen;
	}

	@Override
	public void accept(String value) {
		ComicShopApp.setWatermark(value);
		screen.watermarkLabel.setText(value);
	}
}
