/*
 * A HashMap from String names to Integer values, adding nothing of its own.
 */
package cursor;

import java.util.HashMap;

public final class CursorTable extends HashMap<String, Integer> {
}
