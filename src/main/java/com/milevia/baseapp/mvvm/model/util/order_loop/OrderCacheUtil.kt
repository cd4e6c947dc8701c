package com.milevia.baseapp.mvvm.model.util.order_loop

import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * @description A utility object for caching and managing new order entities.
 * It stores orders in both a map for quick lookups and a queue to maintain insertion order.
 * Provides methods for adding, removing, and retrieving orders, as well as applying various operations like add, clear, and remove.
 */
object OrderCacheUtil {

    /**
     * Operations are matched by string equality, and these are vars. Callers must pass the current
     * values; an unknown operation changes nothing.
     */
    var clearOperation = "clear"
    var removeOperation = "remove"
    var addOperation = "add"

    /**
     * The map holds the entities, and the queue keeps insertion order. addOrder keeps each order
     * number in the queue at most once.
     */
    private val orders = ConcurrentHashMap<String, NewOrderEntity>()
    private val orderNumbers = ConcurrentLinkedQueue<String>()

    /**
     * @param msg The order to be added to the cache.
     * @param operation The operation to be performed on the order (e.g., add, remove, clear).
     * This method launches a coroutine on the IO dispatcher to apply the specified operation to the given order,
     * ensuring that the cache is updated asynchronously without blocking the main thread.
     */
    fun addOrClearOrRemove(msg: NewOrderEntity?, operation: String, result: (() -> Unit)? = null) {
        // Returns immediately. The callback runs on an IO thread after the operation, including
        // for ignored inputs.
        GlobalScope.launch(Dispatchers.IO) {
            msg.addOrClearOrRemove(operation)
            result?.invoke()
        }

    }

    /**
     * @receiver The order to be added to the cache.
     * @param operation The operation to be performed on the order (e.g., add, remove, clear).
     * This method applies the specified operation to the given order, updating the cache accordingly.
     */
    @Synchronized
    private fun NewOrderEntity?.addOrClearOrRemove(operation: String) {
        // A null entity or null order number is ignored, except for clear, which works even with a
        // null entity.
        if (operation != clearOperation && this?.order_no == null) return
        when (operation) {
            addOperation -> this?.let { addOrder(it) }
            removeOperation -> this?.let { removeOrder(it.order_no) }
            clearOperation -> clearAll()
        }
    }

    /**
     * @param entity The order entity to be added to the cache.
     * This method adds the given order entity to the cache. If the order number is not already present,
     * it adds the order number to the queue and stores the order entity in the map.
     */
    private fun addOrder(entity: NewOrderEntity) {
        val key = entity.order_no
        // Re-adding an existing order replaces the entity but keeps its position. Adding A, then
        // B, then A again lists A, B, with the newer A.
        if (!containsOrder(key)) {
            orderNumbers.add(key)
        }
        orders[key] = entity
    }

    /**
     * This method clears all entries from the cache, including both the order map and the order number queue.
     */
    private fun clearAll() {
        orderNumbers.clear()
        orders.clear()
    }

    /**
     * @param orderNumber The order number to check in the cache.
     * @return True if the order number exists in the cache, false otherwise.
     * This method checks if the given order number is present in the cache's order map.
     */
    fun containsOrder(orderNumber: String): Boolean = orders.containsKey(orderNumber)

    /**
     * @return A list of all order entities currently stored in the cache.
     * This method retrieves all order entities from the cache's order map and returns them as a list.
     */
    fun getOrderList(): ArrayList<NewOrderEntity> {
        // Builds a new list in queue order and skips numbers whose entity is no longer in the map.
        val list = ArrayList<NewOrderEntity>()
        val queue = orderNumbers
        queue.forEach {
            orders[it]?.let { order ->
                list.add(order)
            }
        }
        return list
    }

    /**
     * @param orderNumber The order number to retrieve from the cache.
     * @return The order entity associated with the given order number, or null if not found.
     * This method retrieves the order entity from the cache's order map using the provided order number.
     */
    fun getOrder(orderNumber: String): NewOrderEntity? = orders[orderNumber]

    /**
     * @param orderNumber The order number to be removed from the cache.
     * @return The removed order entity, or null if it was not found.
     * This method removes the order entity associated with the given order number from both the order map and the order number queue.
     */
    private fun removeOrder(orderNumber: String): NewOrderEntity? {
        // Removing from the queue scans it, so the cost grows with the number of cached orders.
        orderNumbers.remove(orderNumber)
        return orders.remove(orderNumber)
    }

}
