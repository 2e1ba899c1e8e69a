/*
 * Presents the values of an ArrayMap as a live Collection whose lookups, removals and clear act on
 * the backing map; add and addAll throw UnsupportedOperationException. Single-value lookups go
 * through indexOfValue, and the bulk removals walk entries by position.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues implements Collection {
    public final ArrayMap map;

    public MapValues(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Stops at the first element with no matching value; an empty argument gives true.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapViewIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the entry at the index indexOfValue reports, so a single entry goes even
        // when several entries share that value.
        ArrayMap arrayMap = this.map;
        int a = arrayMap.indexOfValue(obj);
        if (a >= 0) {
            arrayMap.removeAt(a);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(arrayMap.valueAt(i2))) {
                // After removing position i2 the loop steps i2 back and lowers its bound, so that
                // position is checked again, relying on removeAt to shift later entries down; for
                // values a, b, a and argument {a}, position 0 and then position 1 of the shrunk
                // map are removed, leaving b.
                arrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(arrayMap.valueAt(i2))) {
                // Same step-back walk as removeAll, but removes entries whose value is not in the
                // argument; an empty argument removes every entry.
                arrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arrayMap = this.map;
        Object[] objArr = new Object[arrayMap.count];
        for (int i = 0; i < objArr.length; i++) {
            objArr[i] = arrayMap.valueAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMap = this.map;
        int i2 = arrayMap.count;
        if (objArr.length < i2) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i2);
        }
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = arrayMap.valueAt(i3);
        }
        if (objArr.length > i2) {
            objArr[i2] = null;
        }
        return objArr;
    }
}
