/*
 * A config known only by its name; CameraHandle derives ids from it.
 */
package config;

public final class AttachedConfig {
  public final String name;

  public AttachedConfig(String name) {
    this.name = name;
  }
}
