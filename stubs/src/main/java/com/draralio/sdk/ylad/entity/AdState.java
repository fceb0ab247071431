// Stand-in for the video SDK's ad engine states.
package com.draralio.sdk.ylad.entity;

public enum AdState {
    REQUEST, SUCCESS, RENDER_SUCCESS, DESTROY
}
