package app.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Projection, selection and sort order of one media query. where() adds a condition joined with
 * AND; reset() drops the conditions (the projection and the sort order stay).
 */
public final class QueryBuilder {
    public final ArrayList<String> projection = new ArrayList<>();
    public final StringBuilder selection = new StringBuilder();
    public final StringBuilder sortOrder = new StringBuilder();

    public QueryBuilder(List<String> columns, String order) {
        if (columns != null) {
            this.projection.addAll(columns);
        }
        if (order != null) {
            this.sortOrder.append(order);
        }
    }

    public QueryBuilder(String[] columns, String order) {
        this(columns != null ? Arrays.asList(columns) : null, order);
    }

    /** Adds "(condition)", after " AND " when there is already one. */
    public QueryBuilder where(String condition) {
        if (condition == null || condition.isEmpty()) {
            return this;
        }
        if (this.selection.length() > 0) {
            this.selection.append(" AND ");
        }
        this.selection.append('(').append(condition).append(')');
        return this;
    }

    public QueryBuilder reset() {
        this.selection.setLength(0);
        return this;
    }

    @Override
    public String toString() {
        return "QueryBuilder{" + this.selection + " ORDER BY " + this.sortOrder + "}";
    }
}
