/*
 * Abstract BaseScope subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFilter extends BaseScope {}
