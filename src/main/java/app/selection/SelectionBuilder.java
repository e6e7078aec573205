package app.selection;

import app.sql.QueryBuilder;

/** Writes the selection (WHERE conditions) of a media query. */
public final class SelectionBuilder {
    private final QueryBuilder builder;

    public SelectionBuilder(QueryBuilder builder) {
        this.builder = builder;
    }

    /** Starts a new selection: the conditions so far are dropped. */
    public SelectionBuilder begin() {
        this.builder.reset();
        return this;
    }

    /** Adds a condition, joined to the others with AND. */
    public SelectionBuilder append(String condition) {
        this.builder.where(condition);
        return this;
    }
}
