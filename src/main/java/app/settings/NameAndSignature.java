/*
 * Value type pairing a Kotlin reflection Name with a signature string. equals and hashCode both
 * use the two fields, so equal pairs share a hash and can serve as map keys.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NameAndSignature {

    public final Name name;

    public final String signature;

    /**
     * Only signature is null-checked; name must still be non-null for hashCode, which calls
     * name.hashCode().
     */
    public NameAndSignature(Name name, String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature other = (NameAndSignature) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.signature, other.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as name hash times 31 plus signature hash, matching the fields equals compares.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameAndSignature(name=" + this.name + ", signature=" + this.signature + ')';
    }
}
