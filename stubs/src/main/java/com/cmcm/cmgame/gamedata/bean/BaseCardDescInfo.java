// Stand-in for the game SDK's card description base (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

public class BaseCardDescInfo {
}
