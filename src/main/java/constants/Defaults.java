/*
 * Holds one shared Engine, built with argument 3 once, when the class loads.
 */
package constants;

import engine.Engine;

public abstract class Defaults {
    public static final Engine defaultEngine = new Engine(3);
}
