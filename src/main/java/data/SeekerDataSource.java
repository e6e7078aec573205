package data;

/**
 * An observable item list (see app.datasource.SeekerDataSource, which holds all the behaviour).
 */
public class SeekerDataSource extends app.datasource.SeekerDataSource {
}
