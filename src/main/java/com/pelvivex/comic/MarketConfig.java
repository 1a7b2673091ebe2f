package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;

/**
 * Reads the market identifier from the configuration file.
 */
public class MarketConfig {
	private Store market;

	public MarketConfig() {
		// The file must hold one Store name, surrounding whitespace allowed; other text makes
		// valueOf throw.
		market = Store.valueOf(Gdx.files.internal("data/config").readString()
			.trim());
		Gdx.app.log("market", market.toString());
	}

	public Store getMarket() {
		return market;
	}
}
