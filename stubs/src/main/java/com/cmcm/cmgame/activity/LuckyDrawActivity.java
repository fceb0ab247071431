// Stand-in for the game SDK's lucky-draw screen (a plain screen).
package com.cmcm.cmgame.activity;

public class LuckyDrawActivity extends PlainScreen {
}
