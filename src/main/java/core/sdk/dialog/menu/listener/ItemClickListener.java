package core.sdk.dialog.menu.listener;

import android.widget.AdapterView;

/**
 * Tap on an entry of a BottomDialog menu.
 */
public interface ItemClickListener extends AdapterView.OnItemClickListener {
}
