package paging

/**
 * Page counter of a paged list: [nextPage] hands out 1, 2, 3... after [reset]; a failed load gives its page back
 * ([rollback] and its synonyms); [finish]/[stop] end the paging and start again from the first page.
 */
open class PageNextUtil {

    private var page = 0

    /** The page to load next (1 after [reset]); counts it as loaded. */
    open fun nextPage(): Int {
        page++
        return page
    }

    open fun nextPageNum(): Int = nextPage()

    /** The last page handed out (0 before the first). */
    open fun currentPage(): Int = page

    /** The last page handed out failed to load: it will be handed out again. */
    open fun rollback() {
        if (page > 0) page--
    }

    open fun rollbackPage() = rollback()

    open fun restore() = rollback()

    open fun loadFailed() = rollback()

    open fun reset() {
        page = 0
    }

    open fun finish() = reset()

    open fun stop() = reset()
}
