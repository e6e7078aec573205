/*
 * Adapts a ByteSink to the OutputStream API. Each write form forwards directly to the sink's
 * writeBytes or writeByte without buffering, so flush and close keep OutputStream's default
 * behaviour.
 */
package app.stream;

import java.io.IOException;
import java.io.OutputStream;

public final class DelegatingOutputStream extends OutputStream {

    public final ByteSink sink;

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.sink.writeBytes(bArr, i, i2);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        ByteSink byteSink = this.sink;
        // getClass throws NullPointerException when sink is null, before bArr.length is read.
        byteSink.getClass();
        byteSink.writeBytes(bArr, 0, bArr.length);
    }

    @Override
    public final void write(int i) throws IOException {
        this.sink.writeByte(i);
    }

    public DelegatingOutputStream(ByteSink byteSink) {
        this.sink = byteSink;
    }
}
