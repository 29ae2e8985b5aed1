// Stand-in for datatransport's BatchedLogRequest (the JSON body of an upload).
package model;

public class Payload {
}
