/*
 * Records a column position as a mutable public field set at construction.
 */
package app.error;

public final class Position {
    public int column;

    public Position(int line, int column, String source) {
        this.column = column;
    }
}
