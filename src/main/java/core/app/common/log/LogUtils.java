package core.app.common.log;

import app.log.Logger;

/** The app log under another name. */
public class LogUtils extends Logger {
}
