/*
 * Tests a name string against a map entry captured at construction, using one of five
 * BufferExtension checks chosen by kind. In every branch the name is passed first and the entry
 * second.
 */
package com.samsung.android.sum.core.buffer;

import java.util.Map;
import java.util.function.Predicate;

/** Tests a name against the captured map entry; kind selects the check. */
public final class EntryKeyPredicate implements Predicate {
    public final int kind;
    public final Map.Entry entry;

    public EntryKeyPredicate(Map.Entry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final boolean test(Object obj) {
        boolean ret;
        int kind = this.kind;
        Map.Entry entry = this.entry;
        // The cast happens before the switch, so a non-String argument throws ClassCastException
        // regardless of kind, while null passes through to the check.
        String name = (String) obj;
        switch (kind) {
            case 0: ret = BufferExtension.entryAcceptsName(name, entry); break;
            case 1: ret = BufferExtension.entryContainsName(name, entry); break;
            case 2: ret = BufferExtension.entryMatchesName(name, entry); break;
            case 3: ret = BufferExtension.entryHandlesName(name, entry); break;
            default: ret = BufferExtension.entrySupportsName(name, entry);
        }
        return ret;
    }
}
