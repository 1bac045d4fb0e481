package app.ipc.stubs;

/**
 * DEFAULT_VERSION is always 0, and 0 is passed to the superclass.
 */
public abstract class AbstractServiceStub extends Z2.b_2 implements c3.j_2 {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
    }

    protected AbstractServiceStub() {
        super(0);
    }
}
