// Stand-in for the game center SDK: its settings.
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {
	public GameCenterSettings(boolean flag1, String appKey, String appSecret, boolean flag2, boolean flag3) {
	}
}
