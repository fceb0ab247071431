// Stand-in for androidx.collection.ArraySet: a set kept in insertion order.
package androidx.collection;

import java.util.LinkedHashSet;

public final class ArraySet<E> extends LinkedHashSet<E> {
}
