/*
 * Ensures a directory path ends with the platform separator, e.g. "games" becomes "games/" and
 * "games/" stays.
 */
package sdk.util;

import java.io.File;

/** Path helpers. */
public class FileUtils {
    public static String withSeparator(String dir) {
        return dir.endsWith(File.separator) ? dir : dir + File.separator;
    }

    public static String toDirPath(String dir) {
        return withSeparator(dir);
    }
}
