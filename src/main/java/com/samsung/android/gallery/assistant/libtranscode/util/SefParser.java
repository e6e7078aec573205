package com.samsung.android.gallery.assistant.libtranscode.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the Samsung extended format (SEF) trailer of a video, where special recordings keep their
 * slow-motion data. The trailer ends with a little-endian block size followed by "SEFT"; the block
 * starts with "SEFH", a version, the entry count and, per entry, a type, the offset back from the
 * header and the length. Each entry's data starts with its name length and name.
 */
public final class SefParser {
    /** Name of the SEF entry that holds the slow-motion section data. */
    public static final String SLOW_MOTION_DATA = "SlowMotion_Data";

    public String path;
    /** Data of the slow-motion entry once check found it. */
    public byte[] slowMotionData;

    /** Recordings in a special mode (any mode other than 0, normal) keep their data in SEF. */
    public static boolean isSefType(int recordingMode) {
        return recordingMode != 0;
    }

    /**
     * True when the file at path has a SEF trailer of sefLength bytes (or any length when it is not
     * positive) holding the slow-motion data; that data is then kept in slowMotionData.
     */
    public boolean check(long sefLength, int recordingMode, int recordingType) {
        this.slowMotionData = null;
        if (this.path == null || !isSefType(recordingMode)) {
            return false;
        }
        File file = new File(this.path);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long fileLength = raf.length();
            if (fileLength < 16) {
                return false;
            }
            byte[] tail = new byte[8];
            raf.seek(fileLength - 8);
            raf.readFully(tail);
            if (!"SEFT".equals(new String(tail, 4, 4, StandardCharsets.US_ASCII))) {
                return false;
            }
            int blockSize = ByteBuffer.wrap(tail, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if (blockSize <= 0 || blockSize + 8 > fileLength || (sefLength > 0 && blockSize > sefLength)) {
                return false;
            }
            long headerStart = fileLength - 8 - blockSize;
            byte[] block = new byte[blockSize];
            raf.seek(headerStart);
            raf.readFully(block);
            ByteBuffer header = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            if (!"SEFH".equals(new String(block, 0, 4, StandardCharsets.US_ASCII)) || blockSize < 12) {
                return false;
            }
            int count = header.getInt(8);
            for (int i = 0; i < count; i++) {
                int entry = 12 + i * 12;
                if (entry + 12 > blockSize) {
                    break;
                }
                long offset = header.getInt(entry + 4) & 0xffffffffL;
                int length = header.getInt(entry + 8);
                long dataStart = headerStart - offset;
                if (length <= 8 || dataStart < 0 || dataStart + length > headerStart) {
                    continue;
                }
                byte[] data = new byte[length];
                raf.seek(dataStart);
                raf.readFully(data);
                ByteBuffer entryData = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                int nameLength = entryData.getInt(4);
                if (nameLength <= 0 || 8 + nameLength > length) {
                    continue;
                }
                String name = new String(data, 8, nameLength, StandardCharsets.US_ASCII);
                if (SLOW_MOTION_DATA.equals(name)) {
                    byte[] payload = new byte[length - 8 - nameLength];
                    System.arraycopy(data, 8 + nameLength, payload, 0, payload.length);
                    this.slowMotionData = payload;
                    return true;
                }
            }
        } catch (IOException | RuntimeException e) {
            TranscodeLog.d("TranscodeLib", "SEF read failed: " + e);
        }
        return false;
    }
}
