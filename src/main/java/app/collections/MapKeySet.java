/*
 * Presents the keys of an ArrayMap as a live Set: lookups, size, clear and removals go straight to
 * the backing map, while add and addAll throw UnsupportedOperationException. Iteration uses a
 * MapViewIterator in key mode, and both toArray forms copy keys by position from 0 up to the map's
 * count.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap map;

    public MapKeySet(ArrayMap arrayMap) {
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
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two sets are equal when their sizes match and every element of the other is a key here;
        // a NullPointerException or ClassCastException from that check counts as unequal.
        if (obj != this) {
            if (obj instanceof Set) {
                try {
                    Set set = (Set) obj;
                    if (size() == set.size()) {
                        if (containsAll(set)) {
                            return true;
                        }
                    }
                    return false;
                } catch (NullPointerException unused) {
                    return false;
                } catch (ClassCastException unused2) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums key hash codes with null counting as 0, walking positions from count - 1 down to 0;
        // the order does not change the sum, which follows the sum-of-hashes Set contract.
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        int i2 = 0;
        int i3 = 0;
        while (true) {
            i--;
            if (i < 0) {
                return i3;
            }
            Object e = arrayMap.keyAt(i);
            if (e == null) {
                i2 = 0;
            } else {
                i2 = e.hashCode();
            }
            i3 += i2;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 makes the iterator read keys; its removals go through removeAt on the map.
        return new MapViewIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        // indexOfKey gives a negative result when the key is absent, so nothing is removed and
        // false is returned.
        int c = arrayMap.indexOfKey(obj);
        if (c >= 0) {
            arrayMap.removeAt(c);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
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
            objArr[i] = arrayMap.keyAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMap = this.map;
        int i2 = arrayMap.count;
        // A too-short array is replaced by a new one of the same component type sized to count;
        // otherwise the caller's array is filled in place.
        if (objArr.length < i2) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i2);
        }
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = arrayMap.keyAt(i3);
        }
        if (objArr.length > i2) {
            // When the array has room to spare, the slot just past the last key is set to null, as
            // the Collection contract asks.
            objArr[i2] = null;
        }
        return objArr;
    }
}
