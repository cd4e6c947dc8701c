package q1

import order.CurrentOrderHolder

/** The start and end points of the order in progress, by name and map area id, for the navigation's route points. */
object OrderService {

    class Place(val name: String?, val mapId: String?)

    @JvmStatic
    val origin: Place?
        get() = CurrentOrderHolder.getCurrentOrder()?.let { Place(it.start_point_name, it.start_point_map_id) }

    @JvmStatic
    val dest: Place?
        get() = CurrentOrderHolder.getCurrentOrder()?.let { Place(it.end_point_name, it.end_point_map_id) }
}
