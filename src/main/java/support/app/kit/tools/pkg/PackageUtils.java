package support.app.kit.tools.pkg;

import app.util.AppInfoUtils;

/** The app and device helpers under another name. */
public class PackageUtils extends AppInfoUtils {
}
