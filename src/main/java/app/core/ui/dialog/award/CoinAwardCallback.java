package app.core.ui.dialog.award;

/** Told when the coin award dialog's confirm button is pressed. */
public interface CoinAwardCallback {
    void onConfirm();
}
