/*
 * Iterates an ElementSource by position, returning elementAt(0), elementAt(1) and so on while
 * index is below the source's size, which hasNext reads afresh on each call.
 */
package app.collections;

import app.support.IntIterator;

public final class CollectionIndexIterator extends IntIterator {
    public final ElementSource collection;
    public int index;

    public CollectionIndexIterator(ElementSource collection) {
        this.collection = collection;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.collection.size();
    }

    @Override
    public final int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return this.collection.elementAt(i);
    }
}
