package app.settings;

import S6.k_2;

public final class NameAndSignature {

    public final H7.g_2 name;

    public final String signature;

    public NameAndSignature(H7.g_2 name, String signature) {
        // Only signature is checked for null here, and name is stored as given.
        k_2.e(signature, "signature");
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
        // Both name and signature must match for equality.
        if (!k_2.a(this.name, other.name)) {
            return false;
        }
        if (k_2.a(this.signature, other.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This combines the same two fields that equals compares, so equal instances always hash
        // equally.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameAndSignature(name=" + this.name + ", signature=" + this.signature + ')';
    }
}
