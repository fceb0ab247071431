// Stand-in for the video SDK's pause ad engine.
package com.draralio.sdk.ylad.engine;

public class PausePlayerEngine extends BaseAdEngine {
}
