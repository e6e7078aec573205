/*
 * Immutable value holding an optional avatar, an int name and an optional message, with equality,
 * hashing and a string form built from those fields. Equality compares the nullable fields by
 * value, so two null avatars match; toString also prints a fixed id of 0 and isSpecial false.
 */
package app.ui.assistant;

import kotlin.jvm.internal.Intrinsics;

import util.MathUtils;

public final class Member {
    public final Integer avatar;
    public final int name;
    public final Integer message;

    public Member(Integer avatar, int name, Integer message) {
        this.avatar = avatar;
        this.name = name;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        member.getClass();
        // All three fields must match; the fixed id and isSpecial values never differ between
        // instances, so they are not compared.
        return Intrinsics.areEqual(this.avatar, member.avatar) && this.name == member.name && Intrinsics.areEqual(this.message, member.message);
    }

    // id is always 0 and isSpecial always false, so they enter the hash as constants.
    public final int hashCode() {
        int idHash = Integer.hashCode(0) * 31;
        Integer avatar = this.avatar;
        int nameHash = MathUtils.hashInt(this.name, (idHash + (avatar == null ? 0 : avatar.hashCode())) * 31, 31);
        Integer message = this.message;
        // Null avatar or message contributes 0, so equal members always give equal hashes.
        return Boolean.hashCode(false) + ((nameHash + (message != null ? message.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Member(id=0, avatar=" + this.avatar + ", name=" + this.name + ", message=" + this.message + ", isSpecial=false)";
    }
}
