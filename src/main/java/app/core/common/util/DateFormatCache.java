package app.core.common.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/** Date formats by pattern, one map per thread (SimpleDateFormat is not thread-safe). */
public class DateFormatCache {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> formats = ThreadLocal.withInitial(HashMap::new);
}
