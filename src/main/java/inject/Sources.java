/*
 * Caches the first successful result of a ValueSource; a call that throws caches nothing, so the
 * next call asks again.
 */
package inject;

public final class Sources {
  // The source's first value is kept and answered from then on.
  public static ValueSource memoize(ValueSource source) {
    return new ValueSource() {
      private boolean done;
      private Object value;

      @Override
      public synchronized Object get() {
        // done, not a null check, marks the cache as filled, so null is cached too.
        if (!done) {
          value = source.get();
          done = true;
        }
        return value;
      }
    };
  }
}
