package app.ipc.stubs;

/**
 * DEFAULT_VERSION is always 0, and 0 is passed to the superclass.
 */
public abstract class AbstractBinderStub extends Z2.b_2 implements c3.b_2 {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
    }

    protected AbstractBinderStub() {
        super(0);
    }
}
