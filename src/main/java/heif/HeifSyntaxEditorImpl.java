package heif;

import android.util.Log;

import cache.TaskQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks and mends the box syntax of HEIF files.
 *
 * A HEIF file is an ISO base media file: a 'ftyp' box with a HEIF brand, then a 'meta' box whose
 * items ('iloc') point at the coded data, usually in 'mdat'. 'meta' is a full box: its 8-byte
 * header is followed by a version/flags word, then its first child, 'hdlr'. Some writers leave the
 * version/flags word out (the QuickTime form of 'meta'), and strict decoders then reject the file.
 * Such a file is mended by putting the word back: 4 bytes are inserted, the size of 'meta' grows
 * by 4, and every 'iloc' file offset that points behind the insertion moves by 4.
 *
 * syntaxOf gives 1 for a file whose syntax is right, 2 for one this fault makes unreadable (it can
 * be mended), 0 for anything else (not HEIF, unreadable, or a layout not known here).
 */
public final class HeifSyntaxEditorImpl {
    private static final String TAG = "HeifSyntaxEditor";

    /** Check results by file key (identity, size and date): 1, 2, 0 or -2 (mending failed). */
    public static final TaskQueue cache = new TaskQueue(512);
    /** Guards pathLocks. */
    public static final Object lock = new Object();
    /** One lock object per file path being mended, with the number of users holding it. */
    public static final ConcurrentHashMap<String, AtomicInteger> pathLocks = new ConcurrentHashMap<>();

    private static final String[] HEIF_BRANDS = {"heic", "heix", "heim", "heis", "hevc", "hevx", "mif1", "msf1", "avif"};

    private HeifSyntaxEditorImpl() {
    }

    /** Lets go of a path's lock; the last user removes it. */
    public static void releaseLock(String path) {
        synchronized (lock) {
            AtomicInteger users = pathLocks.get(path);
            if (users != null && users.decrementAndGet() <= 0) {
                pathLocks.remove(path);
            }
        }
    }

    /** 1: syntax is right, 2: 'meta' lacks its version/flags (can be mended), 0: other. */
    public static int syntaxOf(File file) {
        if (file == null || !file.isFile()) {
            return 0;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            byte[] header = new byte[16];
            long position = 0;
            boolean heif = false;
            while (position + 8 <= length) {
                raf.seek(position);
                int read = raf.read(header, 0, (int) Math.min(16, length - position));
                if (read < 8) {
                    return 0;
                }
                long size = readUnsigned(header, 0, 4);
                String type = fourCc(header, 4);
                int headerSize = 8;
                if (size == 1) {
                    if (read < 16) {
                        return 0;
                    }
                    size = readUnsigned(header, 8, 8);
                    headerSize = 16;
                } else if (size == 0) {
                    size = length - position;
                }
                if (size < headerSize || position + size > length) {
                    return 0;
                }
                if (position == 0) {
                    // The file must start with its file type box.
                    if (!"ftyp".equals(type)) {
                        return 0;
                    }
                    byte[] ftyp = new byte[(int) Math.min(size, 1024)];
                    raf.seek(0);
                    raf.readFully(ftyp);
                    heif = hasHeifBrand(ftyp);
                    if (!heif) {
                        return 0;
                    }
                } else if ("meta".equals(type)) {
                    byte[] start = new byte[20];
                    raf.seek(position + headerSize);
                    int got = raf.read(start, 0, (int) Math.min(20, size - headerSize));
                    if (got >= 8 && "hdlr".equals(fourCc(start, 4))) {
                        return 2;
                    }
                    if (got >= 12 && "hdlr".equals(fourCc(start, 8))) {
                        return 1;
                    }
                    return 0;
                }
                position += size;
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "syntaxOf failed " + e);
            return 0;
        }
    }

    /**
     * Writes in, mended, to out (the same file is allowed: it is replaced when the new content is
     * complete). Returns 1 when mended, -2 when the file does not have the fault mended here.
     */
    public static int patch(File in, File out) throws IOException {
        byte[] data = Files.readAllBytes(in.toPath());
        if (data.length < 8 || !"ftyp".equals(fourCc(data, 4))) {
            return -2;
        }
        long position = 0;
        while (position + 8 <= data.length) {
            int p = (int) position;
            long size = readUnsigned(data, p, 4);
            String type = fourCc(data, p + 4);
            int headerSize = 8;
            if (size == 1) {
                size = readUnsigned(data, p + 8, 8);
                headerSize = 16;
            } else if (size == 0) {
                size = data.length - position;
            }
            if (size < headerSize || position + size > data.length) {
                return -2;
            }
            if ("meta".equals(type)) {
                int insertAt = p + headerSize;
                if (size - headerSize < 8 || !"hdlr".equals(fourCc(data, insertAt + 4))) {
                    return -2;
                }
                byte[] mended = new byte[data.length + 4];
                System.arraycopy(data, 0, mended, 0, insertAt);
                // version 0, flags 0
                System.arraycopy(data, insertAt, mended, insertAt + 4, data.length - insertAt);
                if (headerSize == 16) {
                    writeUnsigned(mended, p + 8, 8, size + 4);
                } else if (readUnsigned(data, p, 4) != 0) {
                    if (size + 4 > 0xFFFFFFFFL) {
                        return -2;
                    }
                    writeUnsigned(mended, p, 4, size + 4);
                }
                shiftItemLocations(mended, insertAt + 4, (int) (p + size + 4), insertAt);
                write(mended, out);
                Log.i(TAG, "patch: meta version/flags added " + out.getName());
                return 1;
            }
            position += size;
        }
        return -2;
    }

    /**
     * Moves by 4 the file offsets of the 'iloc' items (construction method 0, this file) that point
     * at or behind the insertion point. The children of 'meta' lie in [from, to) of buf.
     */
    private static void shiftItemLocations(byte[] buf, int from, int to, int insertAt) {
        int position = from;
        while (position + 8 <= to) {
            long size = readUnsigned(buf, position, 4);
            String type = fourCc(buf, position + 4);
            int headerSize = 8;
            if (size == 1) {
                size = readUnsigned(buf, position + 8, 8);
                headerSize = 16;
            } else if (size == 0) {
                size = to - position;
            }
            if (size < headerSize || position + size > to) {
                return;
            }
            if ("iloc".equals(type)) {
                shiftIloc(buf, position + headerSize, (int) (position + size), insertAt);
                return;
            }
            position += (int) size;
        }
    }

    private static void shiftIloc(byte[] buf, int start, int end, int insertAt) {
        int p = start;
        int version = buf[p] & 0xFF;
        p += 4;
        int offsetSize = (buf[p] >> 4) & 0xF;
        int lengthSize = buf[p] & 0xF;
        int baseOffsetSize = (buf[p + 1] >> 4) & 0xF;
        int indexSize = (version == 1 || version == 2) ? (buf[p + 1] & 0xF) : 0;
        p += 2;
        long itemCount;
        if (version < 2) {
            itemCount = readUnsigned(buf, p, 2);
            p += 2;
        } else {
            itemCount = readUnsigned(buf, p, 4);
            p += 4;
        }
        for (long item = 0; item < itemCount && p < end; item++) {
            p += version < 2 ? 2 : 4;
            int constructionMethod = 0;
            if (version == 1 || version == 2) {
                constructionMethod = buf[p + 1] & 0xF;
                p += 2;
            }
            int dataReferenceIndex = (int) readUnsigned(buf, p, 2);
            p += 2;
            int basePosition = p;
            long baseOffset = readUnsigned(buf, p, baseOffsetSize);
            p += baseOffsetSize;
            int extentCount = (int) readUnsigned(buf, p, 2);
            p += 2;
            boolean inFile = constructionMethod == 0 && dataReferenceIndex == 0;
            boolean baseShifted = false;
            for (int extent = 0; extent < extentCount && p <= end; extent++) {
                p += indexSize;
                long extentOffset = readUnsigned(buf, p, offsetSize);
                if (inFile && baseOffset + extentOffset >= insertAt) {
                    if (offsetSize > 0) {
                        writeUnsigned(buf, p, offsetSize, extentOffset + 4);
                    } else if (baseOffsetSize > 0 && !baseShifted) {
                        writeUnsigned(buf, basePosition, baseOffsetSize, baseOffset + 4);
                        baseShifted = true;
                    }
                }
                p += offsetSize + lengthSize;
            }
        }
    }

    private static void write(byte[] data, File out) throws IOException {
        File parent = out.getAbsoluteFile().getParentFile();
        File temp = File.createTempFile("heif_patch", ".tmp", parent);
        try (FileOutputStream stream = new FileOutputStream(temp)) {
            stream.write(data);
            stream.getFD().sync();
        }
        if (!temp.renameTo(out)) {
            try (FileOutputStream stream = new FileOutputStream(out)) {
                stream.write(data);
            } finally {
                temp.delete();
            }
        }
    }

    private static boolean hasHeifBrand(byte[] ftyp) {
        // major brand at 8, minor version at 12, compatible brands from 16
        for (int position = 8; position + 4 <= ftyp.length; position += 4) {
            if (position == 12) {
                continue;
            }
            String brand = fourCc(ftyp, position);
            for (String heifBrand : HEIF_BRANDS) {
                if (heifBrand.equals(brand)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String fourCc(byte[] buf, int position) {
        if (position < 0 || position + 4 > buf.length) {
            return "";
        }
        return new String(buf, position, 4, StandardCharsets.ISO_8859_1);
    }

    private static long readUnsigned(byte[] buf, int position, int bytes) {
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | (buf[position + i] & 0xFF);
        }
        return value;
    }

    private static void writeUnsigned(byte[] buf, int position, int bytes, long value) {
        for (int i = bytes - 1; i >= 0; i--) {
            buf[position + i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
    }
}
