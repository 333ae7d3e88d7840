package com.jallelio.myzap.domain.common

import java.util.LinkedList

/**
 * A list holding at most [capacity] elements; adding to a full list drops an element from the opposite end.
 */
data class CircularList<E>(val capacity: Int): LinkedList<E>() {
    override val size: Int
        get() {
            return super.size
        }

    fun isFull(): Boolean {
        // Full means one more element would exceed capacity, so a list of size capacity is already
        // full; with capacity 3 and size 3 this is true.
        return size + 1 > capacity
    }

    override fun addFirst(e: E) {
        // Evicts from the end opposite the insertion so the newest element survives.
        if (isFull()) removeLast()
        super.addFirst(e)
    }

    override fun addLast(e: E) {
        if (isFull()) removeFirst()
        super.addLast(e)
    }

    override fun add(element: E): Boolean {
        // Evicts the head only when there is one, so a capacity of 0 (a filter group read without
        // maxSelectItems) still keeps the element.
        if (isFull() && isNotEmpty()) removeFirst()
        return super.add(element)
    }

    override fun add(index: Int, element: E) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("Index: $index, Size: $size")
        }

        // Insertion at an arbitrary index always evicts the head, so an insert at 0 into a full
        // list can drop the element just placed before it.
        if (isFull()) removeFirst()
        super.add(minOf(index, size), element)
    }

    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }
}
