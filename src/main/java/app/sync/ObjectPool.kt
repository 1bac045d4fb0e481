/*
 * Keeps reusable instances in a fixed array used as a stack. release and addToPool push at index
 * size, and acquire pops the top, so the most recently returned instance is handed out first.
 * Capacity is set once by whichever constructor runs, and poolType only records which one that
 * was.
 */
package app.sync

import pooling.PoolEntry

open class ObjectPool<T : Any> : Pool<T> {
    val pool: Array<Any?>
    /**
     * Count of filled slots: slots 0 until size hold instances, and every slot at or above size is
     * null.
     */
    var size = 0
    val poolType: Int

    constructor(maxPoolSize: Int) {
        poolType = 0
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        poolType = 1
        pool = arrayOfNulls(256)
    }

    fun addToPool(item: PoolEntry) {
        if (size < pool.size) {
            pool[size] = item
            size++
        }
    }

    override fun acquire(): T? {
        return when (poolType) {
            0 -> {
                if (size > 0) {
                    @Suppress("UNCHECKED_CAST")
                    val instance = pool[size - 1] as T
                    pool[size - 1] = null
                    size--
                    instance
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    val instance = pool[size - 1]
                    pool[size - 1] = null
                    size--
                    @Suppress("UNCHECKED_CAST")
                    instance as T?
                } else {
                    null
                }
            }
        }
    }

    /**
     * Scans the filled slots by identity, so releasing the same object twice throws. When every
     * slot is full it returns false instead of storing the instance.
     */
    override fun release(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }
}
