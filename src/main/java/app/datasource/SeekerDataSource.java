package app.datasource;

/**
 * The observable item list of the app's stores (ImportManager.itemStore, the action repository,
 * result and sticker lists). All behaviour is in datasource.SeekerDataSource; this is the name the
 * stores are declared with.
 */
public class SeekerDataSource extends datasource.SeekerDataSource {
}
