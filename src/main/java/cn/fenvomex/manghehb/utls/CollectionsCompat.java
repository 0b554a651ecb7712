/*
 * Null-tolerant list helpers that split comma-separated server strings into lists, optionally
 * expanding each piece with Config.getQiNiuFullUrl, and join lists back with commas. They also
 * filter, map and check emptiness. Every method except forEach answers null or empty input with a
 * new empty ArrayList, an empty string, false or null instead of throwing.
 */
package cn.fenvomex.manghehb.utls;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import cn.fenvomex.manghehb.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionsCompat {

    public static List<String> serverUrlArrayToList(String urlArray) {
        if (urlArray == null || TextUtils.isEmpty(urlArray)) {
            return new ArrayList<>();
        }
        if (!urlArray.contains(",")) {
            List<String> result = new ArrayList<>();
            result.add(Config.getQiNiuFullUrl(urlArray));
            return result;
        }
        // split drops trailing empty pieces but keeps inner ones, so "a,,b," becomes a, empty, b;
        // every piece, empty ones included, is passed to Config.getQiNiuFullUrl.
        return map(urlArray.split(","), Config::getQiNiuFullUrl);
    }

    public static List<String> serverArrayToList(String array) {
        if (array == null || TextUtils.isEmpty(array)) {
            return new ArrayList<>();
        }
        if (!array.contains(",")) {
            List<String> result = new ArrayList<>();
            result.add(array);
            return result;
        }
        List<String> result = new ArrayList<>();
        // Same split rules as above without the URL expansion; the result is a new mutable list.
        Collections.addAll(result, array.split(","));
        return result;
    }

    /**
     * Elements are written in their string form, so [1, 2, 3] gives "1,2,3" and a null element
     * appears as "null".
     */
    public static <T> String toServerArray(List<T> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder array = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                array.append(",");
            }
            array.append(items.get(i));
        }
        return array.toString();
    }


    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static <T> boolean isEmpty(T[] items) {
        return items == null || items.length == 0;
    }

    public static <T> boolean isNotEmpty(T[] items) {
        return items != null && items.length > 0;
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        ArrayList<T> ts = new ArrayList<>();
        if (items != null) {
            Collections.addAll(ts, items);
        }
        return ts;
    }

    /**
     * The filter is only called when the list has items; accepted items keep their input order.
     */
    public static <T> List<T> search(List<T> items, Filter<T> filter) {
        if (items == null || items.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> acceptedItems = new ArrayList<>();
        for (T t : items) {
            if (filter.accept(t)) {
                acceptedItems.add(t);
            }
        }
        return acceptedItems;
    }

    /**
     * Returns the first accepted item without checking for further matches; null means no match,
     * an empty list, or an accepted null element.
     */
    public static <T> T searchUnique(List<T> items, Filter<T> filter) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (T t : items) {
            if (filter.accept(t)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Gives one output per input in the same order, including null results from the transform.
     */
    public static <I, O> List<O> map(List<I> srcItems, Function<I, O> transform) {
        if (srcItems == null || srcItems.isEmpty()) {
            return new ArrayList<>();
        }
        List<O> applyItems = new ArrayList<>();
        for (I srcItem : srcItems) {
            O apply = transform.apply(srcItem);
            applyItems.add(apply);
        }
        return applyItems;
    }

    public static <I, O> List<O> map(I[] srcItems, Function<I, O> transform) {
        if (srcItems == null || srcItems.length == 0) {
            return new ArrayList<>();
        }
        List<O> applyItems = new ArrayList<>();
        for (I srcItem : srcItems) {
            O apply = transform.apply(srcItem);
            applyItems.add(apply);
        }
        return applyItems;
    }

    /**
     * Unlike the other helpers, this one does not null-check items.
     */
    public static <T> void forEach(List<T> items, Consumer<? super T> action) {
        for (T t : items) {
            action.accept(t);
        }
    }


    @FunctionalInterface
    public interface Filter<T> {
        boolean accept(T t);
    }

    @FunctionalInterface
    public interface Consumer<T> {
        void accept(T t);
    }

}
