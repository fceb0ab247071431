package app.text.util.builder;

import app.common.text.util.StringUtils;

/** The text helper under another name. */
public class StringBuilderUtils extends StringUtils {
}
