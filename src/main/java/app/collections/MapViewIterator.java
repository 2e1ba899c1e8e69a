/*
 * Iterates an ArrayMap's keys or values, or an ArraySet's elements, by position, and can remove
 * the last element returned. The size is fixed when the iterator is created and only this
 * iterator's own removals lower it, so index, size and the backing container stay in step only
 * while nothing else changes the container.
 */
package app.collections;

import app.markers.CollectionMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapViewIterator implements Iterator, CollectionMarker {
    public boolean canRemove;
    public int index;
    // 0: map keys, 1: map values, otherwise set elements
    public int kind;
    public int size;
    public Object source;

    public MapViewIterator(int i) {
        this.size = i;
    }

    public MapViewIterator(ArraySet set) {
        this(set.count);
        this.kind = 2;
        this.source = set;
    }

    public MapViewIterator(ArrayMap map, int kind) {
        this(map.count);
        this.kind = kind;
        this.source = map;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            Object obj = null;
            switch (this.kind) {
                case 0:
                    obj = ((ArrayMap) this.source).keyAt(i);
                    break;
                case 1:
                    obj = ((ArrayMap) this.source).valueAt(i);
                    break;
                default:
                    // Set elements are read straight from the elements array rather than through a
                    // method.
                    obj = ((ArraySet) this.source).elements[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Steps index back to the removed position so the element that shifted into it is returned
        // next, and lowers size to match; canRemove then blocks a second removal until next is
        // called again.
        int i = this.index - 1;
        this.index = i;
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.source).removeAt(i);
                break;
            case 1:
                ((ArrayMap) this.source).removeAt(i);
                break;
            default:
                ((ArraySet) this.source).removeAt(i);
                break;
        }
        this.size--;
        this.canRemove = false;
    }
}
