// Stand-in for androidx.wear.protolayout:protolayout-expression 1.0.0 (not served here), only for what
// watchface-complications-data 1.3.0 needs to load and run a ComplicationDataSourceService: the dynamic float and string
// types, which plain complications (fixed texts and values) leave unset.
package androidx.wear.protolayout.expression;

public final class DynamicBuilders {
    private DynamicBuilders() {
    }

    /** A value computed on the watch face from a dynamic expression. */
    public interface DynamicType {
    }

    public interface DynamicFloat extends DynamicType {
        /** The serialised expression. The stand-in has no expression engine, so no instance exists to serialise. */
        default byte[] toDynamicFloatByteArray() {
            throw new UnsupportedOperationException("Dynamic expressions are not available in this stand-in.");
        }

        static DynamicFloat fromByteArray(byte[] byteArray) {
            throw new IllegalArgumentException("Dynamic expressions are not available in this stand-in.");
        }
    }

    public interface DynamicString extends DynamicType {
        /** The serialised expression. The stand-in has no expression engine, so no instance exists to serialise. */
        default byte[] toDynamicStringByteArray() {
            throw new UnsupportedOperationException("Dynamic expressions are not available in this stand-in.");
        }

        static DynamicString fromByteArray(byte[] byteArray) {
            throw new IllegalArgumentException("Dynamic expressions are not available in this stand-in.");
        }
    }
}
