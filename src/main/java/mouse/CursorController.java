/*
 * Holds a CursorView; the static cursorNames table is shared by every controller and starts null.
 */
package mouse;

import cursor.CursorTable;
import cursor.CursorView;

public final class CursorController {
  // Cursor names to system pointer icon ids, built on first use.
  public static CursorTable cursorNames;
  public final CursorView view;

  public CursorController(CursorView view) {
    this.view = view;
  }
}
