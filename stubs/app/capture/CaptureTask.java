// Stand-in for a Play services API call task (R8-renamed); TaskRunner kind 10 only holds it.
package app.capture;

public class CaptureTask {
}
