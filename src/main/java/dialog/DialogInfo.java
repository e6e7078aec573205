/*
 * Immutable set of texts for a dialog: a title, two description lines and labels for the positive,
 * negative and neutral buttons. Any of them may be null, and equals, hashCode and toString treat
 * null as a value of its own. The mask constructor lets a caller pass placeholder arguments and
 * null out chosen fields bit by bit.
 */
package dialog;

import kotlin.jvm.internal.Intrinsics;

import app.util.Helpers;

public final class DialogInfo {
    public final String title;
    public final String description;
    public final String subDescription;
    public final String textPositive;
    public final String textNegative;
    public final String textNeutral;

    public DialogInfo(String title, String description, String subDescription, String textPositive, String textNegative, String textNeutral) {
        this.title = title;
        this.description = description;
        this.subDescription = subDescription;
        this.textPositive = textPositive;
        this.textNegative = textNegative;
        this.textNeutral = textNeutral;
    }

    // Bits in defaultsMask leave the matching argument null
    public DialogInfo(String title, String description, String subDescription, String textPositive, String textNegative, String textNeutral, int defaultsMask) {
        // Bits 1, 2, 4, 8, 16 and 32 null title, description, subDescription, textPositive,
        // textNegative and textNeutral, in that order. For example, mask 40 (32 + 8) keeps the
        // title, both descriptions and the negative label, and nulls the positive and neutral
        // labels.
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? null : description, (defaultsMask & 4) != 0 ? null : subDescription, (defaultsMask & 8) != 0 ? null : textPositive, (defaultsMask & 16) != 0 ? null : textNegative, (defaultsMask & 32) != 0 ? null : textNeutral);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so a null
     * field equals only another null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogInfo)) {
            return false;
        }
        DialogInfo info = (DialogInfo) obj;
        if (!Intrinsics.areEqual(this.title, info.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, info.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subDescription, info.subDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textPositive, info.textPositive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textNegative, info.textNegative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textNeutral, info.textNeutral)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String title = this.title;
        // This is a rolling hash in field order with multiplier 31, where null counts as 0; with
        // all six fields null the result is 0.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int hash2 = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String subDescription = this.subDescription;
        int hash3 = (hash2 + (subDescription == null ? 0 : subDescription.hashCode())) * 31;
        String textPositive = this.textPositive;
        int hash4 = (hash3 + (textPositive == null ? 0 : textPositive.hashCode())) * 31;
        String textNegative = this.textNegative;
        int hash5 = (hash4 + (textNegative == null ? 0 : textNegative.hashCode())) * 31;
        String textNeutral = this.textNeutral;
        return hash5 + (textNeutral != null ? textNeutral.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogInfo(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", subDescription=");
        sb.append(this.subDescription);
        sb.append(", textPositive=");
        sb.append(this.textPositive);
        sb.append(", textNegative=");
        sb.append(this.textNegative);
        sb.append(", textNeutral=");
        // Helpers.appendTwo gets the last field and the closing parenthesis.
        return Helpers.appendTwo(sb, this.textNeutral, ")");
    }

    /** No texts yet (restoreArguments fills them). */
    public DialogInfo() {
        // All six fields start null, the same as the mask constructor with mask 63
        // (1+2+4+8+16+32).
        this(null, null, null, null, null, null);
    }
}
