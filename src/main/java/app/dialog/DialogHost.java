/*
 * Marker interface with no members; QuitDialogBase casts it to Dialog and QuitDialog.
 */
package app.dialog;

public interface DialogHost {
}
