/*
 * Returns an iterable's size when it is a Collection, otherwise the fixed value 10.
 */
package app.text;

import java.util.Collection;

public abstract class CollectionSizeKt extends app.collections.CollectionsBase {
    public static final int sizeOrTen(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
