package listener

/**
 * Marks a fragment that is one of the main screen's tabs.
 */
interface FragmentListener
