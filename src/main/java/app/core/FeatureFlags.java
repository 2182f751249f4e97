/*
 * Holds process-wide flag state: a zero mode constant and two shared atomic booleans, both
 * starting false.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {

    public static final int MODE_NONE = 0;
    public static final AtomicBoolean isInitialized = new AtomicBoolean();
    public static final AtomicBoolean isEnabled = new AtomicBoolean();
}
