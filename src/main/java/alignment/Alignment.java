/*
 * Declares four alignment constants and caches their entries in a static list.
 */
package alignment;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Alignment
{
    LEFT, CENTER, RIGHT, MIXED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
