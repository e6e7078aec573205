package app.format;

import java.util.Locale;

/**
 * File sizes as shown on the resize and home screens: bytes in B, KB, MB or GB (1024 steps), with
 * up to two decimals from KB up, e.g. 1536 gives "1.5 KB" and 5 * 1024 * 1024 gives "5 MB".
 */
public final class SizeFormat {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormat() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " " + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = String.format(Locale.getDefault(), "%.2f", value);
        // trailing zeros and a bare separator go: "1.50" -> "1.5", "5.00" -> "5"
        if (text.indexOf('.') >= 0 || text.indexOf(',') >= 0) {
            text = text.replaceAll("[.,]?0+$", "");
        }
        return text + " " + UNITS[unit];
    }
}
