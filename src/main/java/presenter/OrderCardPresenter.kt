package presenter

/** The clicks of an order card's buttons, bound by the order card layouts (`proxyClick`). */
interface OrderCardPresenter {
    fun onPrimaryClick()
    fun onSecondaryClick()
    fun onActionClick()
}
