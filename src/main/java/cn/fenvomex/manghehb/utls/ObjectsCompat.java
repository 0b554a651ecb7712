package cn.fenvomex.manghehb.utls;

/**
 * Argument checks.
 */
public class ObjectsCompat {

    private ObjectsCompat() {}

    /**
     * Throws IllegalArgumentException with the message when the condition is false.
     */
    public static void requireTrue(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
