package unnamed;

/**
 * Checks an id and a theme against the first and second values.
 */
public interface PairMatcher {
    Object getFirst();

    Object getSecond();

    default boolean matches(Object id, Object theme) {
        return id.equals(getFirst()) && theme.equals(getSecond());
    }
}
