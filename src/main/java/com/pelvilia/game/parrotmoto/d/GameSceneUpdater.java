/*
 * Runnable posted by GameScene.onGameComplete that shows the full-screen ad at most once for each
 * time the pending flag is set.
 */
package com.pelvilia.game.parrotmoto.d;

import com.pelvilia.game.parrotmoto.MXMayhemLiteActivity;

class GameSceneUpdater implements Runnable
{
	final GameScene	scene;

	GameSceneUpdater(GameScene scene)
	{
		this.scene = scene;
	}

	// shows the full-screen ad once enough games have been played
	@Override
	public void run()
	{
		if (MXMayhemLiteActivity.fullScreenAdPending
				&& MXMayhemLiteActivity.gamesPlayed >= 3
				&& MXMayhemLiteActivity.fullScreenAd != null
				&& MXMayhemLiteActivity.fullScreenAd.isLoaded())
		{
			MXMayhemLiteActivity.fullScreenAd.show();
			// Clearing the flag stops later completions from showing the ad until the flag is set
			// again.
			MXMayhemLiteActivity.fullScreenAdPending = false;
		}
	}

}
