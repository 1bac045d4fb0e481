package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.location.AdapterNotifier;
import app.widget.ListUpdateAction;
import diff.DiffConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for adapters whose rows live in items. Subclasses create and bind the row views, and
 * submitList replaces the content and emits change notifications from a diff.
 */
public abstract class DiffListAdapter extends RecyclerView.Adapter {
    /**
     * The item count and binding both read this list. submitList refills it in place and never
     * swaps the reference.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public abstract void bindView(Object bind, ViewGroup parent, Context context, Object data, int position);

    public abstract Object createView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // When b() gives -1 nothing is bound, since -1 would index outside items.
        if (viewHolder.b() != -1) {
            ViewGroup viewGroup = viewHolder.parent;
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The context comes from the parent stored on the holder when it was created.
            bindView(viewHolder.binding, viewGroup, context, this.items.get(viewHolder.b()), viewHolder.b());
        }
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNull(from);
        return new ViewHolder(createView(from, parent), parent);
    }

    /**
     * Replaces the items with {@code list}, computing a Myers diff against the old items
     * and dispatching the resulting changes as batched adapter notifications.
     */
    public final void submitList(ArrayList list, Function2 comparator) {
        Intrinsics.checkNotNullParameter(list, "newList");
        ArrayList oldList = this.items;
        // The callback reads oldList while it is still the live items list, so the diff must
        // finish before items is refilled below.
        ListUpdateAction updateAction = new ListUpdateAction(this, list, 1);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(list, "newList");
        DiffConfig callback = new DiffConfig();
        callback.oldList = oldList;
        callback.newList = list;
        callback.comparator = comparator;
        callback.updateAction = updateAction;
        int oldSize = oldList.size();
        int newSize = list.size();
        // diagonals gathers matching runs, and stack holds ranges still to split. Each range keeps
        // old start/end in a/b and new start/end in c/d; the first one covers both lists whole.
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        v0.m_2 range = new v0.m_2();
        range.a = 0;
        range.b = oldSize;
        range.c = 0;
        range.d = newSize;
        stack.add(range);
        // Both arrays are indexed by diagonal k plus mid, covering k from about minus to plus half
        // the total. Example: old 3, new 4 gives (3+4+1)/2*2+1 = 9, so mid is 4.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            v0.m_2 current = (v0.m_2) stack.remove(stack.size() - 1);
            v0.n_2 snake;
            search: {
                // A range empty on either side can hold no matching run, so it gets no snake and
                // goes back to the pool.
                if (current.b() >= 1 && current.a() >= 1) {
                    int rangeOldSize = current.b();
                    // The two passes meet within half the combined length of the range.
                    int maxSteps = (current.a() + rangeOldSize + 1) / 2;
                    int start = current.a;
                    // Seeds the slot for k = 1, which step 0 reads when k = 0 takes its start from
                    // k + 1.
                    int center = 1 + mid;
                    forward[center] = start;
                    backward[center] = current.b;
                    for (int step = 0; step < maxSteps; step++) {
                        // Forward pass
                        int checkInForward;
                        // Meeting is checked in the forward pass only when the size difference is
                        // odd; when it is even, the backward pass checks it.
                        if (Math.abs(current.b() - current.a()) % 2 == 1) {
                            checkInForward = 1;
                        } else {
                            checkInForward = 0;
                        }
                        int delta = current.b() - current.a();
                        int lowK = -step;
                        int k = lowK;
                        while (true) {
                            if (k > step) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // The path steps right from k - 1 (x + 1, a deletion) when k is the
                            // top diagonal or k - 1 reaches at least as far. Otherwise it steps
                            // down from k + 1 with x unchanged (an insertion).
                            if (k != lowK && (k == step || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            int newStart = current.c;
                            // y follows from the diagonal k = x - y, shifted into range
                            // coordinates: y = x - a + c - k.
                            int y = x - current.a + newStart - k;
                            // When the step came down an insertion, the snake starts one row up.
                            int startY = step != 0 && x == startX ? y - 1 : y;
                            // Extends along the diagonal while callback.h accepts the pair.
                            for (; x < current.b && y < current.d && callback.h(x, y); x++, y++) {}
                            forward[k + mid] = x;
                            if (checkInForward != 0) {
                                int backwardK = delta - k;
                                // Only backward paths from the previous step exist, hence the
                                // narrower range. The paths meet when that path has reached x or
                                // less.
                                if (backwardK >= lowK + 1 && backwardK <= step - 1 && backward[backwardK + mid] <= x) {
                                    snake = new v0.n_2();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                        // Backward pass
                        int checkInBackward = (current.b() - current.a()) % 2 == 0 ? 1 : 0;
                        int backwardDelta = current.b() - current.a();
                        int backK = lowK;
                        while (true) {
                            if (backK > step) {
                                snake = null;
                                break;
                            }
                            int endX;
                            int x;
                            // Mirror of the forward rule: the path steps left from k - 1 when k is
                            // the top diagonal or k - 1 has reached at least as far left.
                            if (backK != lowK && (backK == step || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                endX = backward[backK - 1 + mid];
                                x = endX - 1;
                            } else {
                                endX = backward[backK + 1 + mid];
                                x = endX;
                            }
                            // y is derived from the diagonal, measured from the range's end.
                            int y = current.d - (current.b - x - backK);
                            int endY = step != 0 && x == endX ? y + 1 : y;
                            for (; x > current.a && y > current.c && callback.h(x - 1, y - 1); x--, y--) {}
                            backward[backK + mid] = x;
                            if (checkInBackward != 0) {
                                int forwardK = backwardDelta - backK;
                                // Forward paths of the current step already exist, so the full
                                // range -step..step is tested.
                                if (forwardK >= lowK && forwardK <= step && forward[forwardK + mid] >= x) {
                                    snake = new v0.n_2();
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = endX;
                                    snake.d = endY;
                                    snake.e = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int yDiff = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xDiff = endX - startX;
                    v0.j_2 diagonal;
                    // Unequal spans mean the snake includes one non-diagonal move. Forward snakes
                    // move their start one step along the longer axis to skip it.
                    if (yDiff != xDiff) {
                        if (snake.e) {
                            diagonal = new v0.j_2(startX, startY, snake.a());
                        } else if (yDiff > xDiff) {
                            startY++;
                            diagonal = new v0.j_2(startX, startY, snake.a());
                        } else {
                            startX++;
                            diagonal = new v0.j_2(startX, startY, snake.a());
                        }
                    } else {
                        diagonal = new v0.j_2(startX, startY, xDiff);
                    }
                    diagonals.add(diagonal);
                }
                // Range objects are reused from the pool rather than allocated on every split.
                v0.m_2 left;
                if (rangePool.isEmpty()) {
                    left = new v0.m_2();
                } else {
                    left = (v0.m_2) rangePool.remove(rangePool.size() - 1);
                }
                // The left part runs from the range start to the snake start, and current is
                // reused for the part after the snake. Stack order does not matter, since
                // diagonals are sorted afterwards.
                left.a = current.a;
                left.c = current.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                current.b = current.b;
                current.d = current.d;
                current.a = snake.c;
                current.c = snake.d;
                stack.add(current);
            } else {
                rangePool.add(current);
            }
        }
        // Sorting restores the order the split loop loses.
        Collections.sort(diagonals, v0.o_2.a);
        v0.k_2 result = new v0.k_2(callback, diagonals, forward, backward);
        // items is refilled after the diff and before any notification, so the adapter already
        // reports the new size when changes are dispatched.
        oldList.clear();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            oldList.add(iterator.next());
        }
        AdapterNotifier notifier = new AdapterNotifier(4, this);
        v0.b_2 batching = new v0.b_2(notifier);
        ArrayDeque postponed = new ArrayDeque<>();
        List resultDiagonals = result.a;
        // Walks from the last diagonal to the first, so positions before the current point are
        // still valid. currentListSize follows the size as removals and insertions are emitted.
        int index = resultDiagonals.size() - 1;
        int currentListSize = result.e;
        int posNew = result.f;
        int posOld = currentListSize;
        // Walk the diagonals backwards, emitting removals, insertions, moves and changes
        while (index >= 0) {
            v0.j_2 diagonal = (v0.j_2) resultDiagonals.get(index);
            int diagonalX = diagonal.a;
            int size = diagonal.c;
            int endX = diagonalX + size;
            int diagonalY = diagonal.b;
            int endY = diagonalY + size;
            int[] oldFlags;
            while (true) {
                oldFlags = result.b;
                if (posOld <= endX) {
                    break;
                }
                posOld--;
                int flag = oldFlags[posOld];
                // Bits 0xc mean the item pairs with one elsewhere, and flag >> 4 gives that
                // partner. Bit 4 adds a change notice after the move.
                if ((flag & 0xc) != 0) {
                    v0.l_2 update = v0.k_2.a(postponed, flag >> 4, false);
                    if (update != null) {
                        // Parked positions count from the list end, because the size shifts during
                        // the walk; currentListSize - b - 1 converts one back.
                        int to = currentListSize - update.b - 1;
                        batching.g(posOld, to);
                        if ((flag & 4) != 0) {
                            batching.d(to, 1);
                        }
                    } else {
                        // The partner has not been reached yet, so the entry is parked until the
                        // insertion side finds it.
                        postponed.add(new v0.l_2(posOld, currentListSize - posOld - 1, true));
                    }
                } else {
                    // An unpaired old item is a plain removal, shrinking the list by one.
                    batching.e(posOld, 1);
                    currentListSize--;
                }
            }
            while (posNew > endY) {
                posNew--;
                int flag = result.c[posNew];
                if ((flag & 0xc) != 0) {
                    v0.l_2 update = v0.k_2.a(postponed, flag >> 4, true);
                    if (update == null) {
                        postponed.add(new v0.l_2(posNew, currentListSize - posOld, false));
                        continue;
                    }
                    batching.g(currentListSize - update.b - 1, posOld);
                    if ((flag & 4) != 0) {
                        batching.d(posOld, 1);
                    }
                    continue;
                }
                // An unpaired new item is inserted at posOld, growing the list by one.
                batching.f(posOld, 1);
                currentListSize++;
            }
            posOld = diagonal.a;
            int pos = posOld;
            for (int i = 0; i < size; i++) {
                // Low bits equal to 2 inside a diagonal mark an item kept in place whose content
                // changed.
                if ((oldFlags[pos] & 0xf) == 2) {
                    batching.d(pos, 1);
                }
                pos++;
            }
            index--;
            posNew = diagonalY;
        }
        batching.a();
    }
}
