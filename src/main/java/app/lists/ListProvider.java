package app.lists;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Initializer for FrgMain's lazy row lists. kind only tells the lists apart; each one starts as a
 * new empty ArrayList.
 */
public final class ListProvider implements Function0 {
    public final int kind;

    public ListProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
