/*
 * Holds a map of converters and an atomic reference for sharing a value across threads, plus a
 * static fallback entry that maps Object to Object.
 */
package typecache;

import resource.ResourceEntry;
import resource.ResourceStep;

import app.buffer.BufferCopy;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.RunningTransitionMap;

public final class ConverterCache {
    public final RunningTransitionMap converters = new RunningTransitionMap();
    public final AtomicReference ref = new AtomicReference<>();

    /**
     * The fallback has a single Object-to-Object step built with an empty list, BufferCopy(0) and
     * a null final argument.
     */
    @SuppressWarnings("rawtypes")
    public static final ResourceEntry defaultConverter =
            new ResourceEntry(
                    Object.class, Object.class, Object.class,
                    Collections.singletonList(
                            new ResourceStep(
                                    Object.class, Object.class, Object.class,
                                    Collections.emptyList(), new BufferCopy(0), null)),
                    null);

}
