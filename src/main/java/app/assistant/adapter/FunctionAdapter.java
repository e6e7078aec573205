/*
 * Wraps a one-argument Kotlin function so it can be registered as an androidx LiveData Observer;
 * onChanged hands each emitted value straight to the function. It also implements Kotlin's
 * FunctionAdapter interface and bases equals and hashCode on the wrapped function alone, so two
 * wrappers around the same function count as the same observer. Every method switches on kind, but
 * each case of each switch runs the same code, so kind never changes any result.
 */
package app.assistant.adapter;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Any int is accepted. Values 0 to 21 have their own cases and all others, negative ones
     * included, land in default, with identical behaviour either way.
     */
    public final int kind;


    /**
     * The callback invoked on each change. It is returned as the function delegate and is the only
     * input to equality and hashing.
     */
    public final Function1 function;

    /**
     * Takes the function first and the kind second, the reverse of the field order. Neither is
     * checked, and a null function makes onChanged and hashCode throw NullPointerException.
     */
    public FunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    /**
     * Returns the wrapped function itself, not this wrapper. Another wrapper's equals calls this
     * method, and returning the function is what lets wrappers of one function match.
     */
    @Override
    public final Function getFunctionDelegate() {
        // All 23 branches return the same field, so the switch picks a case but never a different
        // value.
        switch (this.kind) {
            case 0: return this.function;
            case 1: return this.function;
            case 2: return this.function;
            case 3: return this.function;
            case 4: return this.function;
            case 5: return this.function;
            case 6: return this.function;
            case 7: return this.function;
            case 8: return this.function;
            case 9: return this.function;
            case 10: return this.function;
            case 11: return this.function;
            case 12: return this.function;
            case 13: return this.function;
            case 14: return this.function;
            case 15: return this.function;
            case 16: return this.function;
            case 17: return this.function;
            case 18: return this.function;
            case 19: return this.function;
            case 20: return this.function;
            case 21: return this.function;
            // Reached for any kind outside 0 to 21, such as 22 or -1, and returns the same
            // function as every case above.
            default: return this.function;
        }
    }

    /**
     * Runs for each value delivered to this observer. The value is passed through uncast and may
     * be null, the function's return value is dropped, and an exception from the function
     * propagates back to the caller that delivered the value.
     */
    @Override
    public final void onChanged(Object value) {

        // No branch differs, so changing kind cannot alter what happens to a delivered value.
        switch (this.kind) {
            case 0: { this.function.invoke(value); return;}
            case 1: { this.function.invoke(value); return;}
            case 2: { this.function.invoke(value); return;}
            case 3: { this.function.invoke(value); return;}
            case 4: { this.function.invoke(value); return;}
            case 5: { this.function.invoke(value); return;}
            case 6: { this.function.invoke(value); return;}
            case 7: { this.function.invoke(value); return;}
            case 8: { this.function.invoke(value); return;}
            case 9: { this.function.invoke(value); return;}
            case 10: { this.function.invoke(value); return;}
            case 11: { this.function.invoke(value); return;}
            case 12: { this.function.invoke(value); return;}
            case 13: { this.function.invoke(value); return;}
            case 14: { this.function.invoke(value); return;}
            case 15: { this.function.invoke(value); return;}
            case 16: { this.function.invoke(value); return;}
            case 17: { this.function.invoke(value); return;}
            case 18: { this.function.invoke(value); return;}
            case 19: { this.function.invoke(value); return;}
            case 20: { this.function.invoke(value); return;}
            case 21: { this.function.invoke(value); return;}
            default: { this.function.invoke(value); return;}
        }

    }

    /**
     * Equal only to an object that is both an Observer and a Kotlin FunctionAdapter and whose
     * delegate equals this function. For f different from g, new FunctionAdapter(f, 0).equals(new
     * FunctionAdapter(f, 5)) is true, while new FunctionAdapter(f, 0).equals(new
     * FunctionAdapter(g, 0)) is false.
     */
    @Override
    public final boolean equals(Object other) {

        // Starts as false, so any object that fails either instanceof test, null included, yields
        // false without getFunctionDelegate being called.
        boolean result;

        // Because equality ignores kind and hashing does too, a wrapper with the same function but
        // a different kind is interchangeable with this one in a set or map keyed by observer.
        switch (this.kind) {
            // Intrinsics.areEqual compares without failing on null, so a null function equals a
            // null delegate; otherwise it defers to the function's own equals.
            case 0: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 1: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 2: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 3: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 4: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 5: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 6: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 7: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 8: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 9: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 10: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 11: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 12: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 13: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 14: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 15: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 16: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 17: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 18: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 19: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 20: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            case 21: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
            // Other classes that implement both interfaces also match when their delegate equals
            // this function, since only the interfaces are tested, not this class.
            default: { result = false; if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) break; result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()); break;}
        }



        // result is assigned on every path through the switch: false first, then the delegate
        // comparison, but only once both interface checks pass.
        return result;
    }

    /**
     * Hashes the function only, so wrappers that equals treats as equal share a hash whenever the
     * function's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: return this.function.hashCode();
            case 1: return this.function.hashCode();
            case 2: return this.function.hashCode();
            case 3: return this.function.hashCode();
            case 4: return this.function.hashCode();
            case 5: return this.function.hashCode();
            case 6: return this.function.hashCode();
            case 7: return this.function.hashCode();
            case 8: return this.function.hashCode();
            case 9: return this.function.hashCode();
            case 10: return this.function.hashCode();
            case 11: return this.function.hashCode();
            case 12: return this.function.hashCode();
            case 13: return this.function.hashCode();
            case 14: return this.function.hashCode();
            case 15: return this.function.hashCode();
            case 16: return this.function.hashCode();
            case 17: return this.function.hashCode();
            case 18: return this.function.hashCode();
            case 19: return this.function.hashCode();
            case 20: return this.function.hashCode();
            case 21: return this.function.hashCode();
            default: return this.function.hashCode();
        }
    }
}
