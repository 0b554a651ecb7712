package cn.fenvomex.manghehb.utls;

/**
 * A mutable holder for one value. Lambdas and anonymous classes can only capture effectively
 * final locals, so they capture a Reference and read or replace the value through it, for example
 * a callback created before the object it needs exists.
 *
 * @param <T> type of the held value
 */
public final class Reference<T> {

    private volatile T mValue;

    private Reference(T value) {
        mValue = value;
    }

    /**
     * A holder whose value is null until {@link #set} is called.
     */
    public static <T> Reference<T> empty() {
        return new Reference<>(null);
    }

    /**
     * A holder that starts with the given value.
     */
    public static <T> Reference<T> of(T value) {
        return new Reference<>(value);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        mValue = value;
    }
}
