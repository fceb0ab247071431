// Stand-in for the video SDK's string helper: a legal string is a non-blank one.
package com.draralio.sdk.common.util;

public class FSString {
    public static boolean legal(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
