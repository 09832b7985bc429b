/*
 * Empty public class with no members and no state.
 */
package it.altebex.iobikergallery;

public class DataBindingInfo {
}
