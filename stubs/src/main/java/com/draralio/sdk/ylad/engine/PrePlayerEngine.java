// Stand-in for the video SDK's pre-roll ad engine.
package com.draralio.sdk.ylad.engine;

public class PrePlayerEngine extends BaseAdEngine {
}
