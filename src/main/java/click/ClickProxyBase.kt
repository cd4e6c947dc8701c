package click

/** Base of the click-handler classes that screens bind to their layouts. */
open class ClickProxyBase
