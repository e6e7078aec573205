package app.edit.data;

import app.datasource.SeekerDataSource;

/**
 * The output files of the last job, as media items, shown by the result list (ResultEditActivity).
 */
public class ResultEditData extends SeekerDataSource {
}
