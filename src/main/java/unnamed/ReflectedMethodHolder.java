/*
 * The public fields can be written by anyone, and readers see whatever was stored last.
 */
package unnamed;

import java.lang.reflect.Method;

/** Holds a reflectively obtained method together with two associated values. */
public final class ReflectedMethodHolder {
    public Method method;
    public Object receiver;
    public Object arguments;
}
