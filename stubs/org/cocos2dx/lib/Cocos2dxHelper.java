// Stand-in for the cocos2d-x engine's helper: the activity the engine may call into, set by the game.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {

	public static Activity sCocos2dxActivity;
}
