package app.core.widget.dialog.listener;

/**
 * A MessageDialog button.
 */
public interface DialogClickListener {
    void onClick();
}
