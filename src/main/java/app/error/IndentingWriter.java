/*
 * Writer filter that hard-wraps text at a maximum column and starts every output line with an
 * optional source prefix. Array and string writes go character by character through write(int)
 * under the same lock. The leading spaces of a logical line set its indent, capped at half the
 * width, and that indent is repeated on each wrapped continuation until the next newline.
 */
package app.error;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.StringWriter;

public final class IndentingWriter extends FilterWriter {
    public final int indentLevel;
    public final int maxColumn;
    public boolean pendingIndent;
    public final String source;
    public int column;
    public int indent;

    @Override
    public final void write(int c) throws IOException {
        int spaces;
        synchronized(this.lock) {
            // Leading spaces of a line set its indent, up to indentLevel
            if(this.pendingIndent) {
                if(c == 32) {
                    ++this.indent;
                    if(this.indent >= this.indentLevel) {
                        this.indent = this.indentLevel;
                        this.pendingIndent = false;
                    }
                }
                else {
                    this.pendingIndent = false;
                }
            }

            // Wrap once the line has reached the maximum width
            if(this.column == this.maxColumn && c != 10) {
                this.out.write(10);
                this.column = 0;
            }

            if(this.column == 0) {
                String source = this.source;
                if(source != null) {
                    this.out.write(source);
                }

                // While leading spaces are still being counted, the input's own spaces are
                // written; after that, a wrapped line gets indent spaces, so width 80 and four
                // leading spaces give the prefix plus four spaces.
                if(!this.pendingIndent) {
                    for(spaces = 0; spaces < this.indent; ++spaces) {
                        this.out.write(32);
                    }

                    this.column = this.indent;
                }
            }

            this.out.write(c);
            if(c == 10) {
                this.column = 0;
                // Only a real newline resets the indent; wrap breaks keep it for the continuation.
                this.pendingIndent = this.indentLevel != 0;
                this.indent = 0;
            }
            else {
                ++this.column;
            }
        }
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        synchronized(this.lock) {
            while(len > 0) {
                this.write(cbuf[off]);
                ++off;
                --len;
            }
        }
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        synchronized(this.lock) {
            while(len > 0) {
                this.write(str.charAt(off));
                ++off;
                --len;
            }
        }
    }

    public IndentingWriter(StringWriter writer, int maxColumn, String path) {
        super(writer);
        if(maxColumn < 0) {
            throw new IllegalArgumentException("width < 0");
        }
        // Width 0 means no wrapping: the limit becomes Integer.MAX_VALUE and the half-width cap
        // becomes 0, so no indent is ever tracked.
        this.maxColumn = maxColumn != 0 ? maxColumn : Integer.MAX_VALUE;
        this.indentLevel = maxColumn >> 1;
        this.source = path.length() == 0 ? null : path;
        this.column = 0;
        this.pendingIndent = this.indentLevel != 0;
        this.indent = 0;
    }
}
