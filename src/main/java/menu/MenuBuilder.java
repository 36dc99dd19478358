/*
 * A class with no members, passed through the menu and window callbacks.
 */
package menu;

public class MenuBuilder {
}
