/*
 * Contract for a map step that reports a numeric kind and runs on demand.
 */
package app.map;

public interface MapAction {
    int getType();

    void execute();
}
