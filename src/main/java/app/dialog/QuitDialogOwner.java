/*
 * Marker interface with no members, stored in QuitDialogBase's owner field.
 */
package app.dialog;

public interface QuitDialogOwner {
}
