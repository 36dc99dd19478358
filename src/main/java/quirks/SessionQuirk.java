/*
 * An empty quirk type that DeviceQuirks.get can match by class.
 */
package quirks;

public class SessionQuirk {
}
