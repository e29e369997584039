/*
 * Stand-in for the entity interface of the EasyTable library (not served on Maven Central): a row
 * that EasyTable stores is keyed by its String id.
 */
package easytable

interface Entity {
    var id: String
}
