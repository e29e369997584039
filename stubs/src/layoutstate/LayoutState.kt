/*
 * Stand-in for the server-driven layout service's layout (its server can't be had): the layout's
 * components as nested maps (drawn by core.ComponentView) and its variables.
 */
package layoutstate

class LayoutState(val layout: Map<String, Any>, val variables: Map<String, Any?>)
