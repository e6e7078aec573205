/*
 * Holds one PackageLookup, created at class load, which the version-info classes query.
 */
package app.util2;

public abstract class PackageInfoHolder {

    public static final PackageLookup instance = new PackageLookup();
}
