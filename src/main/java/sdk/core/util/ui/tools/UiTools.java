package sdk.core.util.ui.tools;

import app.util.AppUtils;

/** The app helpers under another name. */
public class UiTools extends AppUtils {
}
