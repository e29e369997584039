package page

/**
 * Marks a fragment that is one of the main screen's tabs.
 */
interface ListPage
