package app.billing;

import kotlin.jvm.functions.Function1;

/**
 * kind doesn't change behaviour. A result is forwarded to the listener unchanged, while
 * cancellation and failure both report Boolean.FALSE. The listener must therefore accept either
 * the task's result or FALSE.
 */
public final class TaskCallbackAdapter implements n3.f, n3.e_2, n3.c {
    public final int kind;
    public final Function1 listener;

    public TaskCallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.listener = callback;
    }

    @Override
    public void b() {
        Boolean bool;
        Function1 callback;
        switch (kind) {
            case 5:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            case 8:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            default:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
        }
    }

    @Override
    public void f(Exception exception) {
        Boolean bool;
        Function1 callback;
        switch (kind) {
            case 4:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            case 7:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            default:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
        }
    }

    @Override
    public void w(Object obj) {
        switch (kind) {
            case 0:
                this.listener.invoke(obj);
                return;
            case 1:
                this.listener.invoke(obj);
                return;
            case 2:
                this.listener.invoke(obj);
                return;
            case 3:
                this.listener.invoke(obj);
                return;
            case 6:
                this.listener.invoke(obj);
                return;
            case 9:
                this.listener.invoke(obj);
                return;
            case 12:
                this.listener.invoke(obj);
                return;
            case 13:
                this.listener.invoke(obj);
                return;
            case 14:
                this.listener.invoke(obj);
                return;
            default:
                this.listener.invoke(obj);
                return;
        }
    }
}
