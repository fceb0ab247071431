/*
 * Unchecked NullPointerException subtype whose reason becomes its standard message.
 */
package com.app.recyclerviewhelper.util;

public class ItemProviderException extends NullPointerException {
    public ItemProviderException(String reason) {
        super(reason);
    }
}
