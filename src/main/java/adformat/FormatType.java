/*
 * Ad format kinds; BANNER is the only constant defined.
 */
package adformat;

public enum FormatType {
  BANNER
}
