package app.query;

import app.sql.QueryBuilder;

/**
 * A media query: its builder holds the projection, the selection and the sort order.
 */
public abstract class Query {
    public final QueryBuilder builder;

    protected Query(QueryBuilder builder) {
        this.builder = builder;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + this.builder + "}";
    }
}
