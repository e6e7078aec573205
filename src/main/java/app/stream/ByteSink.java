package app.stream;

import java.io.IOException;

/** Destination of the bytes a DelegatingOutputStream writes. */
public interface ByteSink {
    void writeBytes(byte[] bytes, int offset, int length) throws IOException;

    void writeByte(int value) throws IOException;
}
