/*
 * Wraps a Kotlin Function1 callback as an AndroidX lifecycle Observer, so onChanged forwards each
 * value to the callback. Equality and hashing are both taken from the wrapped callback alone. As a
 * result, two separately created wrappers around the same callback count as equal observers, and
 * so do wrappers created with different tags.
 */
package app.widget.bridge;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to an Observer. The kind tag changes nothing: every method behaves the same
 * for every value, so observers differ only by their callback.
 */
public final class CallbackObserver implements Observer {
    /**
     * Stored and read by the switches below. Each switch has a default arm with the same code as
     * the numbered arms, so any int is a legal value, including negatives and values above 24.
     */
    public final int kind;
    /**
     * Target of onChanged and the only input to equals and hashCode. Because it is final, the
     * observer's equality and hash stay fixed for the object's whole life.
     */
    public final Function1 function;

    /**
     * There is no null check here. A null callback makes onChanged and hashCode throw
     * NullPointerException, while equals still works.
     */
    public CallbackObserver(int i, Function1 callback) {
        this.kind = i;
        this.function = callback;
    }

    /**
     * Passes the emitted value straight to the callback, including null, without filtering it. The
     * callback's return value is discarded.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
        }
        this.function.invoke(obj);
    }

    /**
     * Lets equals on another instance read this callback. Every tag returns the same field; for
     * example, kind 7 and kind 0 both return function.
     */
    public final Function1 getFunction() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            default:
                return this.function;
        }
    }

    /**
     * Returns true only when obj is a CallbackObserver whose callback is equal to this one. The
     * kind tags are never compared. For example, new CallbackObserver(3, f).equals(new
     * CallbackObserver(9, f)) is true, while null or any other Observer implementation gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            // Each numbered arm below repeats this same comparison, so the tag never changes the
            // outcome.
            case 0: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                // An Observer of any other class passes the first test but fails the second, which
                // leaves result false. Null fails both tests.
                if (isObserver && (obj instanceof CallbackObserver)) {
                    // Intrinsics.areEqual treats two null callbacks as equal and otherwise calls
                    // equals on this callback. Two distinct callback objects therefore match only
                    // if the callback's own equals says so.
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 1: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 2: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 3: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 4: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 5: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 6: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 7: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 8: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 9: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 10: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 11: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 12: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 13: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 14: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 15: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 16: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 17: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 18: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 19: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 20: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 21: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 22: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            case 23: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            // Last numbered arm, with the same effect as case 0. For example, tags 0 and 24
            // wrapping the same f compare equal in both directions.
            case 24: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
            // Covers every tag outside 0 to 24, such as -1 or 100, with the same comparison as the
            // numbered arms. This keeps equals symmetric across all tags.
            default: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && (obj instanceof CallbackObserver)) {
                    result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((CallbackObserver) obj).getFunction());
                }
                return result;
            }
        }
    }

    /**
     * Consistent with equals: observers that compare equal wrap equal callbacks and so return
     * equal hash codes. For example, wrappers of f with tags 2 and 24 both return f.hashCode(). A
     * null callback makes this throw NullPointerException in every arm.
     */
    @Override
    public final int hashCode() {
        // The tag only picks an arm, and every arm returns the callback's hash.
        switch (kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            // Tags outside 0 to 24 also hash by the callback alone, so they stay consistent with
            // the default arm of equals.
            default:
                return this.function.hashCode();
        }
    }
}
