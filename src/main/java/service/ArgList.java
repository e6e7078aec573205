/*
 * Turns the constructor's arguments into a list kept in args.
 */
package service;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class ArgList {
    public final List args;

    public ArgList(Object... objArr) {
        this.args = ArraysKt.toList(objArr);
    }
}
