/*
 * Keeps HeapNode items in an array-backed binary min-heap ordered by compareTo, where the node at
 * i has children at 2i+1 and 2i+2. Each node records its owning heap and its array index, so add,
 * removeAt and swap must keep both in step, and removeAt uses that index to delete any node, not
 * just the root. The size is held in a volatile field that is reached only through the shared
 * sizeUpdater.
 */
package util.heap

import queue.HeapNode
import queue.HeapOwner
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap {

    var items: Array<HeapNode?>? = null

    // Read and written only through sizeUpdater, which looks this field up by name.
    @Volatile private var `_size$volatile` = 0

    fun add(node: HeapNode) {
        // The cast fails at runtime unless the concrete subclass implements HeapOwner.
        node.setHeap(this as HeapOwner)
        val a = items ?: arrayOfNulls<HeapNode>(4).also { items = it }
        var arr = a
        // Capacity starts at 4 and doubles when full, so a fifth add grows it to 8.
        if (sizeUpdater.get(this) >= a.size) {
            arr = a.copyOf(sizeUpdater.get(this) * 2)
            items = arr
        }
        val index = sizeUpdater.get(this)
        sizeUpdater.set(this, index + 1)
        arr[index] = node
        node.index = index
        siftUp(index)
    }

    fun removeAt(index: Int): HeapNode {
        val a = items!!
        // Shrinking the size first makes the new size the index of the last slot. Swapping the
        // target into that slot lets the removed node be detached from it below.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        if (index < sizeUpdater.get(this)) {
            swap(index, sizeUpdater.get(this))
            var i = index
            val j = (i - 1) / 2
            // A moved-in node that is smaller than its parent can only go up; otherwise it may
            // need to go down.
            if (i > 0 && a[i]!!.compareTo(a[j]!!) < 0) {
                swap(i, j)
                siftUp(j)
            } else {
                // Sift down towards the smaller child.
                while (true) {
                    var child = 2 * i + 1
                    if (child >= sizeUpdater.get(this)) break
                    val arr = items!!
                    if (2 * i + 2 < sizeUpdater.get(this) && arr[2 * i + 2]!!.compareTo(arr[child]!!) < 0) {
                        child = 2 * i + 2
                    }
                    val node = arr[i]!!
                    val childNode = arr[child]!!
                    if (node.compareTo(childNode) <= 0) break
                    swap(i, child)
                    i = child
                }
            }
        }
        val last = a[sizeUpdater.get(this)]!!
        last.setHeap(null)
        last.index = -1
        a[sizeUpdater.get(this)] = null
        return last
    }

    fun siftUp(startIndex: Int) {
        var i = startIndex
        while (i > 0) {
            val j = (i - 1) / 2
            if (items!![j]!!.compareTo(items!![i]!!) <= 0) break
            swap(i, j)
            i = j
        }
    }

    fun swap(a: Int, b: Int) {
        val arr = items!!
        val nodeFromB = arr[b]!!
        val nodeFromA = arr[a]!!
        arr[a] = nodeFromB
        arr[b] = nodeFromA
        nodeFromB.index = a
        nodeFromA.index = b
    }

    companion object {
        val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }
}
