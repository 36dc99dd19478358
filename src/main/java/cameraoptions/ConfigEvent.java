/*
 * ConfigDefaults.findOptions calls onOption once for each option key in a config.
 */
package cameraoptions;

import androidx.camera.core.impl.c_2;

// The caller's visitor of a config's options.
public interface ConfigEvent {
  void onOption(c_2 option);
}
