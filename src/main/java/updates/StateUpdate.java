/*
 * A class with no members, usable as a base for update types.
 */
package updates;

public class StateUpdate {
}
