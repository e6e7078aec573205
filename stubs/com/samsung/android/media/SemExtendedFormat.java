// Stand-in for Samsung's extended-format library (com.samsung.android.media.SemExtendedFormat, "SEF", a
// platform library, not served). The app writes named data blocks (watermark info, re-edit data...) into
// media files and reads them back, so this is a small real implementation of a SEF-style trailer:
//   [file content][block]...[block]["SEFH" version count entry*][SEFH length]["SEFT"]
// block = u16 0, u16 type, u32 name length, name (ASCII), data
// entry = u16 0, u16 type, u32 distance from "SEFH" back to the block, u32 block length
// All numbers are little-endian.
package com.samsung.android.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SemExtendedFormat {
    private static final int VERSION = 107;

    private static final class Block {
        final int type;
        final String name;
        final byte[] data;

        Block(int type, String name, byte[] data) {
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

    /** The blocks of a file and where its own content ends (the file length when it has no trailer). */
    private static final class Trailer {
        final List<Block> blocks = new ArrayList<>();
        long contentEnd;
        boolean valid;
    }

    /** True when the file ends with a readable extended-format trailer. */
    public static boolean isValidFile(File file) throws IOException {
        return read(file).valid;
    }

    /** True when the file holds a block of the given type. */
    public static boolean hasData(File file, int type) throws IOException {
        for (Block block : read(file).blocks) {
            if (block.type == type) {
                return true;
            }
        }
        return false;
    }

    /** True when the file holds a block with the given name. */
    public static boolean hasData(File file, String name) throws IOException {
        return find(read(file), name) != null;
    }

    /** The data of the named block, or null when the file has none (or cannot be read). */
    public static byte[] getData(File file, String name) {
        try {
            Block block = find(read(file), name);
            return block != null ? block.data.clone() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Adds (or replaces) the named block of the given type. The option argument of the vendor call
     * (how to store it) does not change this format.
     */
    public static void addData(File file, String name, byte[] data, int type, int option) throws IOException {
        Trailer trailer = read(file);
        List<Block> blocks = new ArrayList<>();
        for (Block block : trailer.blocks) {
            if (!block.name.equals(name)) {
                blocks.add(block);
            }
        }
        blocks.add(new Block(type, name, data.clone()));
        write(file, trailer.contentEnd, blocks);
    }

    private static Block find(Trailer trailer, String name) {
        for (Block block : trailer.blocks) {
            if (block.name.equals(name)) {
                return block;
            }
        }
        return null;
    }

    private static Trailer read(File file) throws IOException {
        Trailer trailer = new Trailer();
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            trailer.contentEnd = length;
            if (length < 8) {
                return trailer;
            }
            byte[] tail = new byte[8];
            raf.seek(length - 8);
            raf.readFully(tail);
            ByteBuffer tailBuffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
            int headerLength = tailBuffer.getInt();
            if (tail[4] != 'S' || tail[5] != 'E' || tail[6] != 'F' || tail[7] != 'T'
                    || headerLength < 12 || headerLength > length - 8) {
                return trailer;
            }
            long headerStart = length - 8 - headerLength;
            byte[] header = new byte[headerLength];
            raf.seek(headerStart);
            raf.readFully(header);
            ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            if (h.get() != 'S' || h.get() != 'E' || h.get() != 'F' || h.get() != 'H') {
                return trailer;
            }
            h.getInt(); // version
            int count = h.getInt();
            if (count < 0 || count * 12L > h.remaining()) {
                return trailer;
            }
            long firstBlock = headerStart;
            List<Block> blocks = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                h.getShort();
                h.getShort();
                long start = headerStart - (h.getInt() & 0xFFFFFFFFL);
                int blockLength = h.getInt();
                if (start < 0 || blockLength < 8 || start + blockLength > headerStart) {
                    return trailer;
                }
                byte[] raw = new byte[blockLength];
                raf.seek(start);
                raf.readFully(raw);
                ByteBuffer b = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
                b.getShort();
                int type = b.getShort() & 0xFFFF;
                int nameLength = b.getInt();
                if (nameLength < 0 || nameLength > b.remaining()) {
                    return trailer;
                }
                byte[] nameBytes = new byte[nameLength];
                b.get(nameBytes);
                byte[] data = new byte[b.remaining()];
                b.get(data);
                blocks.add(new Block(type, new String(nameBytes, StandardCharsets.US_ASCII), data));
                firstBlock = Math.min(firstBlock, start);
            }
            trailer.blocks.addAll(blocks);
            trailer.contentEnd = firstBlock;
            trailer.valid = true;
            return trailer;
        }
    }

    private static void write(File file, long contentEnd, List<Block> blocks) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(contentEnd);
            raf.seek(contentEnd);
            long[] starts = new long[blocks.size()];
            int[] lengths = new int[blocks.size()];
            long position = contentEnd;
            for (int i = 0; i < blocks.size(); i++) {
                Block block = blocks.get(i);
                byte[] name = block.name.getBytes(StandardCharsets.US_ASCII);
                ByteBuffer b = ByteBuffer.allocate(8 + name.length + block.data.length).order(ByteOrder.LITTLE_ENDIAN);
                b.putShort((short) 0).putShort((short) block.type).putInt(name.length).put(name).put(block.data);
                raf.write(b.array());
                starts[i] = position;
                lengths[i] = b.capacity();
                position += b.capacity();
            }
            int headerLength = 12 + 12 * blocks.size();
            ByteBuffer h = ByteBuffer.allocate(headerLength + 8).order(ByteOrder.LITTLE_ENDIAN);
            h.put((byte) 'S').put((byte) 'E').put((byte) 'F').put((byte) 'H').putInt(VERSION).putInt(blocks.size());
            for (int i = 0; i < blocks.size(); i++) {
                h.putShort((short) 0).putShort((short) blocks.get(i).type)
                        .putInt((int) (position - starts[i])).putInt(lengths[i]);
            }
            h.putInt(headerLength).put((byte) 'S').put((byte) 'E').put((byte) 'F').put((byte) 'T');
            raf.write(h.array());
        }
    }
}
