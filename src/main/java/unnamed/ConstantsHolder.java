/*
 * Exposes c02.s as a constant to implementers and callers.
 */
package unnamed;

public interface ConstantsHolder {

    c02 instance = c02.s;
}
