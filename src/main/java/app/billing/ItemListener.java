package app.billing;

/**
 * Every kind takes the same path, and nothing from the task's result is used.
 */
public final class ItemListener implements n3.d_2 {
    public final int kind;

    public ItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void j(n3.p_2 task) {
        switch (kind) {
            case 0:
                j6.g.e("it", task);
                return;
            case 1:
                j6.g.e("it", task);
                return;
            case 2:
                j6.g.e("it", task);
                return;
            default:
                j6.g.e("it", task);
                return;
        }
    }
}
