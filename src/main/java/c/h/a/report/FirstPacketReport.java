/*
 * First-packet download report. The setters fill action, zip URL, download and unzip times, error,
 * size and two extras, each returning this for chaining. report sets all of these fields in one
 * call and sends.
 */
package c.h.a.report;

public class FirstPacketReport extends BaseReport{

    public FirstPacketReport() {
        super("gamemoneysdk_firstpacket");
    }

    public final FirstPacketReport setAction(int action) {
        values.put("action", String.valueOf(action));
        return this;
    }

    public final FirstPacketReport setZipUrl(String url) {
        putString("zip_url", url);
        return this;
    }

    public final FirstPacketReport setDownloadTime(int downloadTime) {
        values.put("download_time", String.valueOf(downloadTime));
        return this;
    }

    public final FirstPacketReport setUnzipTime(int unzipTime) {
        values.put("unzip_time", String.valueOf(unzipTime));
        return this;
    }

    public final FirstPacketReport setErr(String err) {
        putString("err", err);
        return this;
    }

    public final FirstPacketReport setDownloadSize(long size) {
        // The size is turned into a string before putString, so it is stored even when it is 0;
        // 1024 is stored as "1024".
        putString("download_size", "" + size);
        return this;
    }

    public final FirstPacketReport setExtra1(String extra) {
        putString("extra1", extra);
        return this;
    }

    public final FirstPacketReport setExtra2(String extra) {
        putString("extra2", extra);
        return this;
    }

    /**
     * report overwrites whatever the setters stored under the same keys. A null string argument
     * leaves the earlier value in place, or leaves the key absent if nothing was set.
     */
    public void report(int action, String zipUrl, int downloadTime, int unzipTime, String err, long downloadSize, String extra1, String extra2) {
        values.put("action", String.valueOf(action));
        putString("zip_url", zipUrl);
        values.put("download_time", String.valueOf(downloadTime));
        values.put("unzip_time", String.valueOf(unzipTime));
        putString("err", err);
        putString("download_size", "" + downloadSize);
        putString("extra1", extra1);
        putString("extra2", extra2);

        send();
    }
}
