/*
 * Checked exception with no members of its own, adding nothing beyond Exception.
 */
package app.core;

public final class AppException
        extends Exception {
}
