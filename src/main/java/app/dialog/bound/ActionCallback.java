package app.dialog.bound;

/**
 * Button callback of the dialogs. The dialogs call one name and the listeners override another,
 * so each name forwards to the next: onPositive, onPrimary, onConfirm, onAction, onClose for the
 * main button; onNegative, onSecondary, onCancel, onClose for the other one.
 */
public class ActionCallback {

    public void onPositive() {
        onPrimary();
    }

    public void onPrimary() {
        onConfirm();
    }

    public void onConfirm() {
        onAction();
    }

    public void onAction() {
        onClose();
    }

    public void onNegative() {
        onSecondary();
    }

    public void onSecondary() {
        onCancel();
    }

    public void onCancel() {
        onClose();
    }

    public void onClose() {
    }

    public void onChannelSelected(int channel) {
    }
}
