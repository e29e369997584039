package component

/**
 * Marks a fragment that is one of the main screen's tabs.
 */
interface FragmentComponent
