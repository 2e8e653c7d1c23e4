/*
 * Declares an empty interface, so implementing it adds no methods or behavior.
 */
package app.ui2;

public interface AdapterCallback {

}
