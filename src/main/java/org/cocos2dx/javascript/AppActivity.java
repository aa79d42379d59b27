package org.cocos2dx.javascript;

import android.app.Activity;

/** Game screen; a stand-in without the Cocos2d-x engine that runs the game here. */
public class AppActivity extends Activity {
}
